package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One chapter of a series, read and written by ChapterSerializer: title, slug and chapter_number
 * are required, the two dates default to null.
 */
public final class Chapter {
   private final String title;
   private final String slug;
   private final float chapterNumber;
   private final String createdAt;
   private final String publishedAt;

   public Chapter(String title, String slug, float chapterNumber, String createdAt, String publishedAt) {
      this.title = title;
      this.slug = slug;
      this.chapterNumber = chapterNumber;
      this.createdAt = createdAt;
      this.publishedAt = publishedAt;
   }

   public Chapter(int seen, String title, String slug, float chapterNumber, String createdAt, String publishedAt, SerializationConstructorMarker marker) {
      // 7 is 0b111: title, slug and chapter_number must all have been read.
      if (7 != (7 & seen)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, ChapterSerializer.INSTANCE.getDescriptor());
      }

      this.title = title;
      this.slug = slug;
      this.chapterNumber = chapterNumber;
      // A date whose bit is clear was absent and takes its default.
      this.createdAt = (seen & 8) == 0 ? null : createdAt;
      this.publishedAt = (seen & 16) == 0 ? null : publishedAt;
   }

   public static final void write$Self(Chapter self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.title);
      output.encodeStringElement(serialDesc, 1, self.slug);
      output.encodeFloatElement(serialDesc, 2, self.chapterNumber);
      // An optional element at its default is left out unless the format asks for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.createdAt != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.createdAt);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.publishedAt != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.publishedAt);
      }
   }

   public final String getTitle() {
      return title;
   }

   public final String getSlug() {
      return slug;
   }

   public final float getChapterNumber() {
      return chapterNumber;
   }

   public final String getCreatedAt() {
      return createdAt;
   }

   public final String getPublishedAt() {
      return publishedAt;
   }
}
