package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

/**
 * Decodes a JSON file as one of the data classes and prints it encoded back, on one line:
 * arguments are the type name and the path.
 */
public final class Example {
   // Each data class by name, with the serializer that reads and writes it.
   private static final Map serializers = Map.of(
      "PaginatedData", PaginatedDataSerializer.INSTANCE,
      "SeriesDetail", SeriesDetailSerializer.INSTANCE,
      "Chapter", ChapterSerializer.INSTANCE,
      "ChapterDetailResponse", ChapterDetailResponseSerializer.INSTANCE,
      "ChapterDetail", ChapterDetailSerializer.INSTANCE,
      "ChapterContent", ChapterContentSerializer.INSTANCE
   );

   public static void main(String[] args) throws IOException {
      KSerializer serializer = args.length == 2 ? (KSerializer)serializers.get(args[0]) : null;
      if (serializer == null) {
         System.err.println("usage: Example PaginatedData|SeriesDetail|Chapter|ChapterDetailResponse|ChapterDetail|ChapterContent FILE");
         System.exit(2);
      }

      String text = Files.readString(Path.of(args[1]));
      try {
         Object value = Json.Default.decodeFromString(serializer, text);
         System.out.println(Json.Default.encodeToString(serializer, value));
      } catch (SerializationException e) {
         // A missing required field or malformed JSON: the message names what is wrong.
         System.err.println(e.getMessage());
         System.exit(1);
      }
   }
}
