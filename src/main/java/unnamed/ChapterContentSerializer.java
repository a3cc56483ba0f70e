/*
 * Decodes and encodes ChapterContent as a structure whose single element, images, uses the list
 * serializer that ChapterContent builds lazily. decode reads that element in one of two modes,
 * either in order when the format allows it or by index until DECODE_DONE, and records a seen bit
 * for ChapterContent's marker constructor to check. encode opens the structure, lets
 * ChapterContent.write$Self write the element, then closes it. The untyped serialize and
 * deserialize overrides forward to these typed methods.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Reads and writes ChapterContent, a structure with a single required element, images, at index 0.
 */
public final class ChapterContentSerializer implements GeneratedSerializer {
   /**
    * Set in the static block before the descriptor, which takes it as its serializer.
    */
   public static final ChapterContentSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private ChapterContentSerializer() {
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   public final ChapterContent decode(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // The lazy array is indexed by element index; entry 0 is the serializer of the images list.
      Lazy[] lazySerializers = ChapterContent.getChildSerializers();
      List images = null;
      boolean reading = true;
      // bit mask of the elements that were read
      int seen = 0;
      // In sequential mode, element 0 is read exactly once with no earlier value, so seen is set
      // to 1 directly.
      if (input.decodeSequentially()) {
         images = (List)input.decodeSerializableElement(
            descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), null
         );
         seen = 1;
      } else {
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               if (index != 0) {
                  // Any index other than 0 or DECODE_DONE, for example 1, is rejected.
                  throw new UnknownFieldException(index);
               }

               // A repeated images key is decoded again with the earlier list passed in.
               images = (List)input.decodeSerializableElement(
                  descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), images
               );
               seen = 1;
            } else {
               reading = false;
            }
         }
      }

      input.endStructure(descriptor);
      // If no images key came, seen stays 0 and the constructor throws a missing field exception.
      return new ChapterContent(seen, images, null);
   }

   public final void encode(Encoder encoder, ChapterContent value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ChapterContent.write$Self(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = ChapterContent.getChildSerializers();
      // getValue builds the list serializer on its first call and returns the same one afterwards.
      return new KSerializer[]{(KSerializer)lazySerializers[0].getValue()};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (ChapterContent)value);
   }

   static {
      INSTANCE = new ChapterContentSerializer();
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
         "unnamed.ChapterContent", INSTANCE, 1
      );
      // Passing false marks images as required, which matches the bit 0 check in ChapterContent.
      generatedDescriptor.addElement("images", false);
      descriptor = generatedDescriptor;
   }
}
