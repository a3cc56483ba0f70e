package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The response for one chapter, read and written by ChapterDetailResponseSerializer: a single
 * required element, data.
 */
public final class ChapterDetailResponse {
   private final ChapterDetail data;

   public ChapterDetailResponse(ChapterDetail data) {
      this.data = data;
   }

   public ChapterDetailResponse(int seen, ChapterDetail data, SerializationConstructorMarker marker) {
      // Bit 0 must be set: data is required.
      if (1 != (1 & seen)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, ChapterDetailResponseSerializer.INSTANCE.getDescriptor());
      }

      this.data = data;
   }

   public static final void write$Self(ChapterDetailResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeSerializableElement(serialDesc, 0, ChapterDetailSerializer.INSTANCE, self.data);
   }

   public final ChapterDetail getData() {
      return data;
   }
}
