/*
 * Converts ChapterDetail to and from a serialized structure with one element, "chapter", whose
 * value is decoded by ChapterContentSerializer.INSTANCE. decode records whether that element
 * appeared in a one-bit mask and passes the mask and value to the ChapterDetail constructor.
 * encode hands field writing to ChapterDetail.write$Self between beginStructure and endStructure.
 * The singleton and its descriptor are created once in the static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChapterDetailSerializer implements GeneratedSerializer {
   public static final ChapterDetailSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private ChapterDetailSerializer() {
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   public final ChapterDetail decode(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      ChapterContent chapter = null;
      boolean reading = true;
      // bit mask of the elements that were read
      int seen = 0;
      // Sequential mode means the format gives elements in order without index lookups, so the
      // single element is read once with a null previous value and marked seen.
      if (input.decodeSequentially()) {
         chapter = (ChapterContent)input.decodeSerializableElement(
            descriptor, 0, ChapterContentSerializer.INSTANCE, null
         );
         seen = 1;
      } else {
         // Loops until the format returns DECODE_DONE; with a one-element descriptor every pass
         // either reads index 0 or ends the loop.
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               // Any index other than 0 is outside this descriptor and raises
               // UnknownFieldException.
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               // Passing chapter back lets a second "chapter" key be decoded with the first result
               // as its previous value.
               chapter = (ChapterContent)input.decodeSerializableElement(
                  descriptor, 0, ChapterContentSerializer.INSTANCE, chapter
               );
               seen = 1;
            } else {
               reading = false;
            }
         }
      }

      // Closes the structure opened above; this must run before the value is returned.
      input.endStructure(descriptor);
      return new ChapterDetail(seen, chapter, null);
   }

   public final void encode(Encoder encoder, ChapterDetail value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ChapterDetail.write$Self(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      // One serializer per element, in descriptor order, so index 0 here matches element
      // "chapter".
      return new KSerializer[]{ChapterContentSerializer.INSTANCE};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Untyped entry point of KSerializer; a value of any other type fails the cast with
    * ClassCastException.
    */
   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (ChapterDetail)value);
   }

   static {
      INSTANCE = new ChapterDetailSerializer();
      // The descriptor needs INSTANCE, which is why INSTANCE is assigned on the line before; its
      // count of 1 must equal the number of addElement calls.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
         "eu.kanade.tachiyomi.extension.en.greedscans.ChapterDetail", INSTANCE, 1
      );
      generatedDescriptor.addElement("chapter", false);
      descriptor = generatedDescriptor;
   }
}
