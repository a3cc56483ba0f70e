/*
 * Wraps one ChapterContent under the chapter key. The marker constructor takes the bit mask of
 * elements read and refuses a mask without bit 0; write$Self hands the element to
 * ChapterContentSerializer, which writes the nested images object.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One chapter's detail, read and written by ChapterDetailSerializer: a single required element,
 * chapter.
 */
public final class ChapterDetail {
   private final ChapterContent chapter;

   public ChapterDetail(ChapterContent chapter) {
      this.chapter = chapter;
   }

   /**
    * Given {"data":{}}, the inner mask is 0, so the exception names chapter, as the test shows.
    */
   public ChapterDetail(int seen, ChapterContent chapter, SerializationConstructorMarker marker) {
      // Bit 0 must be set: chapter is required.
      if (1 != (1 & seen)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, ChapterDetailSerializer.INSTANCE.getDescriptor());
      }

      this.chapter = chapter;
   }

   public static final void write$Self(ChapterDetail self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeSerializableElement(serialDesc, 0, ChapterContentSerializer.INSTANCE, self.chapter);
   }

   public final ChapterContent getChapter() {
      return chapter;
   }
}
