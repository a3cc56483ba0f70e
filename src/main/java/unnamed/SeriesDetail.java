/*
 * Holds one series with its chapters. Decoding ends in the marker constructor, which takes the bit
 * mask of elements read, refuses a mask without bits 0 and 1, and gives each absent optional
 * element its default. write$Self writes title and slug always, and each optional element only
 * when it differs from that default or the format asks for defaults, so encoding and decoding
 * agree on what an omitted key means. Chapters nest through the list serializer of
 * ChapterSerializer.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * One series, read and written by SeriesDetailSerializer: title and slug are required, the five
 * text fields default to null and the three lists to the empty list.
 */
public final class SeriesDetail {
   // Indexed by element; only the lists at 7, 8 and 9 have an entry, made on first use.
   private static final Lazy[] childSerializers;
   private final String title;
   private final String slug;
   private final String synopsis;
   private final String author;
   private final String studio;
   /**
    * coverImage is read and written under the key cover_image, as the tests show.
    */
   private final String coverImage;
   private final String status;
   private final List genres;
   private final List alternativeTitles;
   private final List chapters;

   /**
    * No defaults are applied here: the three lists must be non-null, since write$Self calls
    * isEmpty on each.
    */
   public SeriesDetail(String title, String slug, String synopsis, String author, String studio, String coverImage, String status, List genres, List alternativeTitles, List chapters) {
      this.title = title;
      this.slug = slug;
      this.synopsis = synopsis;
      this.author = author;
      this.studio = studio;
      this.coverImage = coverImage;
      this.status = status;
      this.genres = genres;
      this.alternativeTitles = alternativeTitles;
      this.chapters = chapters;
   }

   /**
    * For example {"title":"Tale"} sets only bit 0, so 3 & 1 = 1 and the exception names slug; a
    * key present with null, such as "synopsis":null, still sets its bit and keeps the decoded
    * null.
    */
   public SeriesDetail(int seen, String title, String slug, String synopsis, String author, String studio, String coverImage, String status, List genres, List alternativeTitles, List chapters, SerializationConstructorMarker marker) {
      // 3 is 0b11: title and slug must both have been read.
      if (3 != (3 & seen)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, SeriesDetailSerializer.INSTANCE.getDescriptor());
      }

      this.title = title;
      this.slug = slug;
      // Each element whose bit is clear was absent and takes its default.
      this.synopsis = (seen & 4) == 0 ? null : synopsis;
      this.author = (seen & 8) == 0 ? null : author;
      this.studio = (seen & 16) == 0 ? null : studio;
      this.coverImage = (seen & 32) == 0 ? null : coverImage;
      this.status = (seen & 64) == 0 ? null : status;
      // Absent lists become List.of(), an empty immutable list, rather than null.
      this.genres = (seen & 128) == 0 ? List.of() : genres;
      this.alternativeTitles = (seen & 256) == 0 ? List.of() : alternativeTitles;
      // chapters at bit 512 is element 9, the highest; a mask with all ten bits set is 1023.
      this.chapters = (seen & 512) == 0 ? List.of() : chapters;
   }

   public static final void write$Self(SeriesDetail self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.title);
      output.encodeStringElement(serialDesc, 1, self.slug);
      // An optional element at its default is left out unless the format asks for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.synopsis != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.synopsis);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.author != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.author);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.studio != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.studio);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.coverImage != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.coverImage);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || self.status != null) {
         output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.status);
      }

      // A list counts as default when empty, so an empty list is omitted like a null text field
      // and decodes back to List.of().
      if (output.shouldEncodeElementDefault(serialDesc, 7) || !self.genres.isEmpty()) {
         // Slot 7 of childSerializers holds the string list serializer, built on the first
         // getValue.
         output.encodeSerializableElement(serialDesc, 7, (SerializationStrategy)childSerializers[7].getValue(), self.genres);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 8) || !self.alternativeTitles.isEmpty()) {
         output.encodeSerializableElement(serialDesc, 8, (SerializationStrategy)childSerializers[8].getValue(), self.alternativeTitles);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 9) || !self.chapters.isEmpty()) {
         // Each chapter goes through ChapterSerializer, which in turn omits null dates by default,
         // as the round-trip test shows.
         output.encodeSerializableElement(serialDesc, 9, (SerializationStrategy)childSerializers[9].getValue(), self.chapters);
      }
   }

   public static final Lazy[] getChildSerializers() {
      return childSerializers;
   }

   public final String getTitle() {
      return title;
   }

   public final String getSlug() {
      return slug;
   }

   public final String getSynopsis() {
      return synopsis;
   }

   public final String getAuthor() {
      return author;
   }

   public final String getStudio() {
      return studio;
   }

   public final String getCoverImage() {
      return coverImage;
   }

   public final String getStatus() {
      return status;
   }

   public final List getGenres() {
      return genres;
   }

   public final List getAlternativeTitles() {
      return alternativeTitles;
   }

   public final List getChapters() {
      return chapters;
   }

   static {
      // Slots 0 to 6 stay null because the text elements use StringSerializer.INSTANCE directly;
      // only the list elements need a lazily made serializer.
      childSerializers = new Lazy[]{
         null, null, null, null, null, null, null,
         LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)),
         LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)),
         LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(ChapterSerializer.INSTANCE))
      };
   }
}
