/*
 * Converts SeriesDetail to and from a serialized structure with ten elements: title and slug as
 * required strings, five optional nullable strings, and three optional lists. The three list
 * serializers come from SeriesDetail.getChildSerializers(), a Lazy array read at positions 7, 8
 * and 9, so its order has to match the descriptor. decode fills locals by a sequential pass or by
 * an index switch, keeps a ten-bit mask of elements read and passes it with the values to the
 * SeriesDetail constructor. encode delegates to SeriesDetail.write$Self inside beginStructure and
 * endStructure. The static block creates the singleton and the descriptor that every method
 * shares.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SeriesDetailSerializer implements GeneratedSerializer {
   public static final SeriesDetailSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private SeriesDetailSerializer() {
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   public final SeriesDetail decode(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Fetched per decode call; only entries 7, 8 and 9 are read here, the ones for genres,
      // alternative_titles and chapters.
      Lazy[] lazySerializers = SeriesDetail.getChildSerializers();
      String slug = null;
      String synopsis = null;
      String author = null;
      String studio = null;
      String coverImage = null;
      String status = null;
      List genres = null;
      List alternativeTitles = null;
      List chapters = null;
      String title = null;
      // Each element gets bit 1 << index, so title is 1, slug 2 and chapters 512.
      boolean reading = true;
      // bit mask of the elements that were read
      int seen = 0;
      // In sequential mode the format gives all ten elements in declaration order, so each is read
      // exactly once with a null previous value.
      if (input.decodeSequentially()) {
         title = input.decodeStringElement(descriptor, 0);
         slug = input.decodeStringElement(descriptor, 1);
         // Elements 2 to 6 use StringSerializer with nullable handling, so an explicit null is
         // accepted, while title and slug must be plain strings.
         synopsis = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
         author = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
         studio = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
         coverImage = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
         status = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
         // The lists are decoded by the lazy serializers, whose value is taken on first use; the
         // cast to List matches the local's type.
         genres = (List)input.decodeSerializableElement(descriptor, 7, (DeserializationStrategy)lazySerializers[7].getValue(), null);
         alternativeTitles = (List)input.decodeSerializableElement(descriptor, 8, (DeserializationStrategy)lazySerializers[8].getValue(), null);
         chapters = (List)input.decodeSerializableElement(descriptor, 9, (DeserializationStrategy)lazySerializers[9].getValue(), null);
         // 1023 is 2 to the 10th minus 1, binary with ten ones, marking every element as read.
         seen = 1023;
      } else {
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            // Only the indices the format reports are handled, so missing elements keep null and
            // their bit stays clear.
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  reading = false;
                  break;
               case 0:
                  title = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  slug = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  // Passing the current value as previousValue means a repeated key is decoded
                  // together with what was read before.
                  synopsis = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, synopsis);
                  seen |= 4;
                  break;
               case 3:
                  author = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, author);
                  seen |= 8;
                  break;
               case 4:
                  studio = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, studio);
                  seen |= 16;
                  break;
               case 5:
                  coverImage = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, coverImage);
                  seen |= 32;
                  break;
               case 6:
                  status = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, status);
                  seen |= 64;
                  break;
               case 7:
                  genres = (List)input.decodeSerializableElement(descriptor, 7, (DeserializationStrategy)lazySerializers[7].getValue(), genres);
                  // Bit 7; for example, input with only title, slug and genres gives 1 | 2 | 128 =
                  // 131.
                  seen |= 128;
                  break;
               case 8:
                  alternativeTitles = (List)input.decodeSerializableElement(descriptor, 8, (DeserializationStrategy)lazySerializers[8].getValue(), alternativeTitles);
                  seen |= 256;
                  break;
               case 9:
                  chapters = (List)input.decodeSerializableElement(descriptor, 9, (DeserializationStrategy)lazySerializers[9].getValue(), chapters);
                  seen |= 512;
                  break;
               // Any index above 9 is outside the descriptor and ends decoding with
               // UnknownFieldException.
               default:
                  throw new UnknownFieldException(index);
            }
         }
      }

      // Closes the structure opened at the start; it must run on both paths before the
      // SeriesDetail is built.
      input.endStructure(descriptor);
      // The constructor receives the mask together with all ten values, nulls included, in element
      // order.
      return new SeriesDetail(seen, title, slug, synopsis, author, studio, coverImage, status, genres, alternativeTitles, chapters, null);
   }

   public final void encode(Encoder encoder, SeriesDetail value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      SeriesDetail.write$Self(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      // Uses the same lazy array as decode, so encoding and decoding agree on the three list
      // serializers.
      Lazy[] lazySerializers = SeriesDetail.getChildSerializers();
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Each optional string gets its own nullable wrapper around the shared StringSerializer.
      KSerializer nullableSynopsis = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableAuthor = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableStudio = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableCoverImage = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableStatus = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer genresSerializer = (KSerializer)lazySerializers[7].getValue();
      KSerializer alternativeTitlesSerializer = (KSerializer)lazySerializers[8].getValue();
      KSerializer chaptersSerializer = (KSerializer)lazySerializers[9].getValue();
      // The array is ordered by element index 0 to 9, the same order as the addElement calls in
      // the static block.
      return new KSerializer[]{
         stringSerializer, stringSerializer, nullableSynopsis, nullableAuthor, nullableStudio, nullableCoverImage, nullableStatus, genresSerializer, alternativeTitlesSerializer, chaptersSerializer
      };
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (SeriesDetail)value);
   }

   static {
      INSTANCE = new SeriesDetailSerializer();
      // INSTANCE is assigned before this line because the descriptor takes it; the count 10 must
      // match the ten addElement calls.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
         "eu.kanade.tachiyomi.extension.en.greedscans.SeriesDetail", INSTANCE, 10
      );
      generatedDescriptor.addElement("title", false);
      generatedDescriptor.addElement("slug", false);
      // From here on, true marks each element as optional, so only title and slug are required.
      generatedDescriptor.addElement("synopsis", true);
      generatedDescriptor.addElement("author", true);
      generatedDescriptor.addElement("studio", true);
      generatedDescriptor.addElement("cover_image", true);
      generatedDescriptor.addElement("status", true);
      // The three list elements are also optional; in decode they keep null when absent.
      generatedDescriptor.addElement("genres", true);
      generatedDescriptor.addElement("alternative_titles", true);
      generatedDescriptor.addElement("chapters", true);
      descriptor = generatedDescriptor;
   }
}
