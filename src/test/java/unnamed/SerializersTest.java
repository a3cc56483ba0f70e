/*
 * Checks the serializers against JSON text through Json.Default: decoding pages, series, chapters
 * and the nested chapter response, a hand-built series encoded and decoded back, and the
 * missing-field errors the marker constructors raise. Json.Default omits elements at their
 * defaults, which the encode test relies on.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.jupiter.api.Test;

class SerializersTest {
   @Test
   void pageOfSeriesDecodes() {
      // The first series sets author, the second only the two required keys, so the second shows
      // every default.
      PaginatedData page = (PaginatedData)Json.Default.decodeFromString(PaginatedDataSerializer.INSTANCE,
         "{\"data\":[{\"title\":\"First\",\"slug\":\"first\",\"author\":\"Ann\"},{\"title\":\"Second\",\"slug\":\"second\"}],"
            + "\"current_page\":2,\"last_page\":5}");
      assertEquals(2, page.getCurrentPage());
      assertEquals(5, page.getLastPage());
      SeriesDetail first = (SeriesDetail)page.getData().get(0);
      SeriesDetail second = (SeriesDetail)page.getData().get(1);
      assertEquals("First", first.getTitle());
      assertEquals("Ann", first.getAuthor());
      assertEquals("Second", second.getTitle());
      assertNull(second.getAuthor());
      assertNull(second.getStatus());
      // Absent lists come back as List.of(), not null, so equality with an empty list holds.
      assertEquals(List.of(), second.getGenres());
      assertEquals(List.of(), second.getAlternativeTitles());
      assertEquals(List.of(), second.getChapters());
   }

   @Test
   void seriesWithChaptersDecodes() {
      // synopsis is present with null, unlike the absent author; both end as null, but by
      // different paths in the marker constructor.
      SeriesDetail series = (SeriesDetail)Json.Default.decodeFromString(SeriesDetailSerializer.INSTANCE,
         "{\"title\":\"Tale\",\"slug\":\"tale\",\"synopsis\":null,\"cover_image\":\"c.jpg\",\"genres\":[\"Action\",\"Drama\"],"
            + "\"alternative_titles\":[\"Story\"],\"chapters\":["
            + "{\"title\":\"One\",\"slug\":\"one\",\"chapter_number\":1,\"created_at\":\"2026-01-01\",\"published_at\":\"2026-01-02\"},"
            + "{\"title\":\"Two\",\"slug\":\"two\",\"chapter_number\":2.5,\"created_at\":\"2026-02-01\"}]}");
      assertNull(series.getSynopsis());
      assertEquals("c.jpg", series.getCoverImage());
      assertEquals(List.of("Action", "Drama"), series.getGenres());
      assertEquals(List.of("Story"), series.getAlternativeTitles());
      Chapter one = (Chapter)series.getChapters().get(0);
      Chapter two = (Chapter)series.getChapters().get(1);
      assertEquals("one", one.getSlug());
      assertEquals("2026-01-02", one.getPublishedAt());
      // 2.5 is exactly representable as a float, so exact equality holds here.
      assertEquals(2.5F, two.getChapterNumber());
      assertEquals("2026-02-01", two.getCreatedAt());
      // The second chapter lacks published_at, so bit 16 is clear and it defaults to null.
      assertNull(two.getPublishedAt());
   }

   @Test
   void chapterDetailResponseDecodesToImages() {
      ChapterDetailResponse response = (ChapterDetailResponse)Json.Default.decodeFromString(ChapterDetailResponseSerializer.INSTANCE,
         "{\"data\":{\"chapter\":{\"images\":[\"p1.webp\",\"p2.webp\"]}}}");
      // Three levels of structure unwrap to the list of image URLs.
      assertEquals(List.of("p1.webp", "p2.webp"), response.getData().getChapter().getImages());
   }

   @Test
   void seriesBuiltByHandEncodesAndDecodesBack() {
      Chapter chapter = new Chapter("One", "one", 1.0F, null, "2026-01-02");
      SeriesDetail series = new SeriesDetail("Tale", "tale", null, "Ann", null, null, null, List.of("Action"), List.of(), List.of(chapter));
      String json = Json.Default.encodeToString(SeriesDetailSerializer.INSTANCE, series);
      // The null text fields, the empty alternative titles and the null created_at are all left
      // out, and chapter_number 1.0F prints as 1.0.
      assertEquals("{\"title\":\"Tale\",\"slug\":\"tale\",\"author\":\"Ann\",\"genres\":[\"Action\"],"
         + "\"chapters\":[{\"title\":\"One\",\"slug\":\"one\",\"chapter_number\":1.0,\"published_at\":\"2026-01-02\"}]}", json);
      // Decoding the output again restores the same values, showing that omitted keys map back to
      // their defaults.
      SeriesDetail back = (SeriesDetail)Json.Default.decodeFromString(SeriesDetailSerializer.INSTANCE, json);
      assertEquals("Ann", back.getAuthor());
      assertEquals(List.of("Action"), back.getGenres());
      assertEquals("2026-01-02", ((Chapter)back.getChapters().get(0)).getPublishedAt());
   }

   @Test
   void missingRequiredFieldIsRefused() {
      MissingFieldException series = assertThrows(MissingFieldException.class,
         () -> Json.Default.decodeFromString(SeriesDetailSerializer.INSTANCE, "{\"title\":\"Tale\"}"));
      // getMissingFields lists only the required names whose bits were clear.
      assertEquals(List.of("slug"), series.getMissingFields());
      MissingFieldException chapter = assertThrows(MissingFieldException.class,
         () -> Json.Default.decodeFromString(ChapterSerializer.INSTANCE, "{\"title\":\"One\",\"slug\":\"one\"}"));
      assertEquals(List.of("chapter_number"), chapter.getMissingFields());
      MissingFieldException response = assertThrows(MissingFieldException.class,
         () -> Json.Default.decodeFromString(ChapterDetailResponseSerializer.INSTANCE, "{\"data\":{}}"));
      // The error comes from the inner ChapterDetail, so it names chapter rather than data.
      assertEquals(List.of("chapter"), response.getMissingFields());
   }
}
