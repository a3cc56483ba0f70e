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
import kotlinx.serialization.internal.StringSerializer;

/**
 * A chapter's pages, read and written by ChapterContentSerializer: a single required element,
 * images, the list of page image URLs.
 */
public final class ChapterContent {
   // Indexed by element; the images list at 0 is its only entry, made on first use.
   private static final Lazy[] childSerializers;
   private final List images;

   public ChapterContent(List images) {
      this.images = images;
   }

   public ChapterContent(int seen, List images, SerializationConstructorMarker marker) {
      // Bit 0 must be set: images is required.
      if (1 != (1 & seen)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, ChapterContentSerializer.INSTANCE.getDescriptor());
      }

      this.images = images;
   }

   public static final void write$Self(ChapterContent self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy)childSerializers[0].getValue(), self.images);
   }

   public static final Lazy[] getChildSerializers() {
      return childSerializers;
   }

   public final List getImages() {
      return images;
   }

   static {
      childSerializers = new Lazy[]{
         LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))
      };
   }
}
