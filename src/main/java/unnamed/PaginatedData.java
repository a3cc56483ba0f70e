/*
 * Holds one page of series and its page numbers. Decoding ends in the marker constructor with the
 * bit mask of elements read; write$Self writes all three elements in index order, the list through
 * a list serializer of SeriesDetail made on first use from the shared childSerializers array.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One page of series, read and written by PaginatedDataSerializer: data, current_page and
 * last_page, all three required.
 */
public final class PaginatedData {
   // Indexed by element; only the data list at 0 has an entry, made on first use.
   private static final Lazy[] childSerializers;
   private final List data;
   private final int currentPage;
   private final int lastPage;

   public PaginatedData(List data, int currentPage, int lastPage) {
      this.data = data;
      this.currentPage = currentPage;
      this.lastPage = lastPage;
   }

   /**
    * For example a mask of 5, with data and last_page read, gives 7 & 5 = 5, not 7, so the
    * exception reports current_page as missing.
    */
   public PaginatedData(int seen, List data, int currentPage, int lastPage, SerializationConstructorMarker marker) {
      // 7 is 0b111: all three elements must have been read.
      if (7 != (7 & seen)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, PaginatedDataSerializer.INSTANCE.getDescriptor());
      }

      this.data = data;
      this.currentPage = currentPage;
      this.lastPage = lastPage;
   }

   public static final void write$Self(PaginatedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // getValue builds the list serializer once; with PUBLICATION mode, racing threads may each
      // build one, but a single value is kept for all.
      output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy)childSerializers[0].getValue(), self.data);
      output.encodeIntElement(serialDesc, 1, self.currentPage);
      output.encodeIntElement(serialDesc, 2, self.lastPage);
   }

   public static final Lazy[] getChildSerializers() {
      return childSerializers;
   }

   public final List getData() {
      return data;
   }

   public final int getCurrentPage() {
      return currentPage;
   }

   public final int getLastPage() {
      return lastPage;
   }

   static {
      // Slots 1 and 2 stay null since the int elements are written with encodeIntElement and need
      // no child serializer.
      childSerializers = new Lazy[]{
         LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(SeriesDetailSerializer.INSTANCE)), null, null
      };
   }
}
