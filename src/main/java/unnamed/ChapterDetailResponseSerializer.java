/*
 * Converts ChapterDetailResponse to and from a serialized structure with one element, "data",
 * whose value is handled by ChapterDetailSerializer.INSTANCE. decode reads that element, records
 * whether it was seen in a bit mask and builds the object. encode wraps
 * ChapterDetailResponse.write$Self in beginStructure and endStructure. All calls share one
 * singleton and one descriptor, both built in the static block.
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

public final class ChapterDetailResponseSerializer implements GeneratedSerializer {
   /**
    * Only instance; the constructor is private, and the static block creates it before building
    * the descriptor.
    */
   public static final ChapterDetailResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private ChapterDetailResponseSerializer() {
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   public final ChapterDetailResponse decode(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      ChapterDetail data = null;
      boolean reading = true;
      // bit mask of the elements that were read
      int seen = 0;
      // If the format promises every element in declaration order, element 0 is read directly,
      // with no previous value, and the mask becomes 1 without asking for indices.
      if (input.decodeSequentially()) {
         data = (ChapterDetail)input.decodeSerializableElement(
            descriptor, 0, ChapterDetailSerializer.INSTANCE, null
         );
         seen = 1;
      } else {
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               // The descriptor has only index 0, so any other index the format reports stops
               // decoding with UnknownFieldException.
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               // The value read so far is passed as previousValue, so a repeated "data" key
               // reaches the decoder together with the earlier result.
               data = (ChapterDetail)input.decodeSerializableElement(
                  descriptor, 0, ChapterDetailSerializer.INSTANCE, data
               );
               seen = 1;
            } else {
               reading = false;
            }
         }
      }

      // Must pair with the beginStructure call above; formats use it to finish the object before
      // the result is built.
      input.endStructure(descriptor);
      // A mask of 0 means "data" never appeared and data is still null.
      return new ChapterDetailResponse(seen, data, null);
   }

   public final void encode(Encoder encoder, ChapterDetailResponse value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ChapterDetailResponse.write$Self(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      return new KSerializer[]{ChapterDetailSerializer.INSTANCE};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (ChapterDetailResponse)value);
   }

   static {
      INSTANCE = new ChapterDetailResponseSerializer();
      // INSTANCE is assigned first because the descriptor takes it as its serializer; the element
      // count 1 must match the addElement calls below.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
         "eu.kanade.tachiyomi.extension.en.greedscans.ChapterDetailResponse", INSTANCE, 1
      );
      // Being added first makes "data" index 0, the only index decode accepts; false marks it as
      // not optional.
      generatedDescriptor.addElement("data", false);
      descriptor = generatedDescriptor;
   }
}
