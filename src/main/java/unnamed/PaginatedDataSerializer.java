/*
 * Converts PaginatedData to and from a serialized structure with three required elements: a list
 * in "data" and two ints, "current_page" and "last_page". The list serializer is not fixed in this
 * class but taken from PaginatedData.getChildSerializers(), an array of Lazy values indexed by
 * element position. decode reads the elements into locals, marks each in a bit mask and builds the
 * object. encode delegates to PaginatedData.write$Self, and the static block sets up the singleton
 * and the descriptor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PaginatedDataSerializer implements GeneratedSerializer {
   public static final PaginatedDataSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private PaginatedDataSerializer() {
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   public final PaginatedData decode(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Fetched on every decode call; only entry 0 is used, so the array's positions must line up
      // with the descriptor's element indices.
      Lazy[] lazySerializers = PaginatedData.getChildSerializers();
      List data = null;
      // Both page numbers stay 0 unless their elements are read; the mask bits 2 and 4 tell
      // whether they were present.
      int currentPage = 0;
      int lastPage = 0;
      // bit mask of the elements that were read
      int seen = 0;
      boolean reading = true;
      // Sequential mode means all three elements come in order, so each is read once and the mask
      // becomes 7, binary 111.
      if (input.decodeSequentially()) {
         data = (List)input.decodeSerializableElement(
            descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), null
         );
         currentPage = input.decodeIntElement(descriptor, 1);
         lastPage = input.decodeIntElement(descriptor, 2);
         seen = 7;
      } else {
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
               // The nested checks dispatch index 0 to the list, 1 to current_page and 2 to
               // last_page; any other index reaches the throw.
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     // Sets bit 4; for example, input with only data and last_page gives 1 | 4 =
                     // 5.
                     lastPage = input.decodeIntElement(descriptor, 2);
                     seen |= 4;
                  } else {
                     currentPage = input.decodeIntElement(descriptor, 1);
                     seen |= 2;
                  }
               } else {
                  // The list read so far is passed as previousValue, so a repeated "data" key
                  // reaches the decoder with the earlier list.
                  data = (List)input.decodeSerializableElement(
                     descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), data
                  );
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      // Paired with beginStructure; it runs before the object is built, whether the elements came
      // sequentially or by index.
      input.endStructure(descriptor);
      return new PaginatedData(seen, data, currentPage, lastPage, null);
   }

   public final void encode(Encoder encoder, PaginatedData value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      PaginatedData.write$Self(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public final KSerializer[] childSerializers() {
      // Takes the list serializer from the same lazy array decode uses, so encoding and decoding
      // agree on element 0.
      Lazy[] lazySerializers = PaginatedData.getChildSerializers();
      return new KSerializer[]{(KSerializer)lazySerializers[0].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (PaginatedData)value);
   }

   static {
      INSTANCE = new PaginatedDataSerializer();
      // INSTANCE is set first because the descriptor takes it; the count 3 must equal the
      // addElement calls, whose order fixes indices 0 to 2.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
         "eu.kanade.tachiyomi.extension.en.greedscans.PaginatedData", INSTANCE, 3
      );
      generatedDescriptor.addElement("data", false);
      generatedDescriptor.addElement("current_page", false);
      generatedDescriptor.addElement("last_page", false);
      descriptor = generatedDescriptor;
   }
}
