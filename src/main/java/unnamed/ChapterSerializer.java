/*
 * Converts Chapter to and from a serialized structure with five elements: two required strings, a
 * required float and two optional nullable strings. decode fills local variables either in one
 * sequential pass or by switching on the indices the format reports, setting one bit per element,
 * then builds the Chapter from the mask and values. encode delegates to Chapter.write$Self inside
 * beginStructure and endStructure. childSerializers and the static descriptor list the elements in
 * the same order, and decode relies on that order for its indices.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChapterSerializer implements GeneratedSerializer {
   public static final ChapterSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private ChapterSerializer() {
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   public final Chapter decode(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String title = null;
      String slug = null;
      String createdAt = null;
      String publishedAt = null;
      boolean reading = true;
      // Stays 0.0F unless element 2 is read; the mask, not this value, tells whether the number
      // was present.
      float chapterNumber = 0.0F;
      // bit mask of the elements that were read
      int seen = 0;
      // In sequential mode all five elements arrive in order, so each is read once with a null
      // previous value and every bit is set.
      if (input.decodeSequentially()) {
         title = input.decodeStringElement(descriptor, 0);
         slug = input.decodeStringElement(descriptor, 1);
         chapterNumber = input.decodeFloatElement(descriptor, 2);
         createdAt = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
         publishedAt = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
         // 31 is binary 11111, bits 0 to 4, which marks all five elements as read.
         seen = 31;
      } else {
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            // Each index sets its own bit, 1 << index; for example, input with only title and
            // chapter_number gives 1 | 4 = 5.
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
                  chapterNumber = input.decodeFloatElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  // Read through StringSerializer with nullable handling, so an explicit null is
                  // accepted here, unlike title and slug, which use decodeStringElement.
                  createdAt = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, createdAt);
                  seen |= 8;
                  break;
               case 4:
                  publishedAt = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, publishedAt);
                  seen |= 16;
                  break;
               default:
                  // An index beyond 4 is not part of this descriptor and ends decoding with
                  // UnknownFieldException.
                  throw new UnknownFieldException(index);
            }
         }
      }

      input.endStructure(descriptor);
      // Values of elements that never appeared are still null or 0.0F when passed here, with their
      // bits clear in seen.
      return new Chapter(seen, title, slug, chapterNumber, createdAt, publishedAt, null);
   }

   public final void encode(Encoder encoder, Chapter value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Chapter.write$Self(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The two optional dates get nullable wrappers around the shared StringSerializer; the array
      // order must match the element indices 0 to 4.
      KSerializer nullableCreatedAt = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullablePublishedAt = BuiltinSerializersKt.getNullable(stringSerializer);
      return new KSerializer[]{stringSerializer, stringSerializer, FloatSerializer.INSTANCE, nullableCreatedAt, nullablePublishedAt};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (Chapter)value);
   }

   static {
      INSTANCE = new ChapterSerializer();
      // INSTANCE must exist before this line because the descriptor takes it; the element count 5
      // must match the five addElement calls.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
         "eu.kanade.tachiyomi.extension.en.greedscans.Chapter", INSTANCE, 5
      );
      generatedDescriptor.addElement("title", false);
      generatedDescriptor.addElement("slug", false);
      generatedDescriptor.addElement("chapter_number", false);
      // true marks created_at and published_at as optional, unlike the first three elements.
      generatedDescriptor.addElement("created_at", true);
      generatedDescriptor.addElement("published_at", true);
      descriptor = generatedDescriptor;
   }
}
