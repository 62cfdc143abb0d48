/*
 * Packs several unrelated behaviours into one class, and the constructor picks which one: kind
 * decides what data holds and what size means. Each method casts data to the type it needs, so
 * calling a method on a buffer of another kind throws ClassCastException. Kind 1 is a growable
 * list of longs, kind 9 a bit buffer stored in int words, kind 3 an eight-byte scratch area for
 * readVarInt, kind 4 a JPEG bitmap transcoder and kind 8 a protobuf field-annotation builder. The
 * general constructors let data hold other objects, such as the bottom sheet behaviour used by
 * perform or the codec info array used by the codec methods.
 */
package app.font;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import com.google.zxing.qrcode.decoder.Version;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.encoders.proto.Protobuf;
import com.xx.blbl.AppController;
import com.xx.blbl.ui.MainActivity;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import androidx.media3.common.util.ParsableByteArray;

import kotlin.jvm.internal.Intrinsics;

import codecs.BitFilter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;

import com.bumptech.glide.load.Options;

import com.google.firebase.encoders.proto.AtProtobuf;

import com.bumptech.glide.load.engine.Resource;

import androidx.media3.extractor.ExtractorInput;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import util.ToastUtils;

public final class BitBuffer implements BitFilter, ResourceTranscoder<Bitmap, byte[]>, AccessibilityViewCommand {
    /**
     * Selects the behaviour. Every constructor sets it, but only the int constructor and toString
     * branch on it.
     */
    public int kind;
    /**
     * Kind-specific payload: a long[], int[] bit words, ParsableByteArray, CompressFormat,
     * IntEncoding, ECB array, MainActivity, BottomSheetBehavior or MediaCodecInfo[].
     */
    public Object data;
    /**
     * Means something different for each use: used slots for lists and bits, JPEG quality,
     * protobuf tag, sheet state, codec list kind, bytes consumed by readVarInt, theme value, or a
     * 0/1 flag.
     */
    public int size;

    public BitBuffer() {
        kind = 1;
        data = new long[32];
    }

    /**
     * Kind 8 buffer for toProto, starting with the default integer encoding and tag 0.
     */
    public static BitBuffer newBitBuffer() {
        return new BitBuffer(8);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((BottomSheetBehavior) data).setState(size);
        return true;
    }

    /**
     * Appends to the long list and doubles the array when it is full, so the 33rd value on a fresh
     * 32-slot buffer first copies it into 64 slots.
     */
    public final void addLong(long value) {
        int count = size;
        long[] values = (long[]) data;
        if (count == values.length) {
            // Reassigns data, so values is stale from here on and the array is read again below.
            data = Arrays.copyOf(values, count * 2);
        }
        long[] array = (long[]) data;
        int index = size;
        size = index + 1;
        array[index] = value;
    }

    /**
     * Appends one bit at index size; a false bit only advances size because newly grown words
     * start as zero.
     */
    public final void addBit(boolean z) {
        ensureCapacity(this.size + 1);
        if (z) {
            int bitIndex = this.size;
            int[] words = (int[]) data;
            // Bit n lives in word n/32 at position n%32, so bit 37 sets bit 5 of word 1.
            int wordIndex = bitIndex >> 5;
            words[wordIndex] = (1 << (bitIndex & 31)) | words[wordIndex];
        }
        this.size++;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        if (((MediaCodecInfo[]) data) == null) {
            data = new MediaCodecList(size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) data)[index];
    }

    /**
     * Appends the low count bits of value, so writeBits(5, 3) appends 1, 0, 1 and a count of 0
     * appends nothing; counts outside 0..32 throw before anything is written.
     */
    public final void writeBits(int value, int count) {
        if (count >= 0 && count <= 32) {
            // Grows once up front so the ensureCapacity call in each addBit finds room already.
            ensureCapacity(size + count);
            // most significant bit first
            while (count > 0) {
                addBit(((value >> (count - 1)) & 1) == 1);
                count--;
            }
            return;
        }
        throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }

    public final Protobuf toProto() {
        // Builds the annotation with size as the tag and data as the integer encoding.
        return AtProtobuf.builder().tag(size).intEncoding((Protobuf.IntEncoding) data).build();
    }

    @Override
    public final boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    @Override
    public final int getCodecCount() {
        if (((MediaCodecInfo[]) data) == null) {
            data = new MediaCodecList(size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) data).length;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> bitmapResource, Options bitmapOptions) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) bitmapResource.get()).compress((Bitmap.CompressFormat) data, size, byteArrayOutputStream);
        bitmapResource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    public final void ensureCapacity(int bitCount) {
        int[] words = (int[]) data;
        // Grows to the fewest words that hold bitCount bits: 33 bits with one word gives
        // (33+31)>>5 = 2 words. Smaller requests keep the array.
        if (bitCount > (words.length << 5)) {
            int[] grown = new int[(bitCount + 31) >> 5];
            System.arraycopy(words, 0, grown, 0, ((int[]) data).length);
            data = grown;
        }
    }

    public final long getLong(int index) {
        // Only indexes below size are valid, even though the array may be longer.
        if (index >= 0 && index < size) {
            return ((long[]) data)[index];
        }
        throw new IndexOutOfBoundsException(ToastUtils.newBuilder("Invalid index ", index, ", size is ").append(size).toString());
    }

    public final boolean hasBit(int index) {
        // Has no check against size; an index past the last word throws
        // ArrayIndexOutOfBoundsException.
        return ((1 << (index & 31)) & ((int[]) data)[index >> 5]) != 0;
    }

    public final int byteCount() {
        // Rounds the bit count up to whole bytes, so 9 bits need 2 bytes.
        return (size + 7) >> 3;
    }

    @Override
    public final boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // The second string is ignored; only the first is passed to the capabilities.
        return codecCapabilities.isFeatureSupported(str);
    }

    // Reads a variable-length integer whose leading zero bits give the number of extra bytes.
    public final long readVarInt(ExtractorInput input) throws IOException {
        byte[] bArr = ((ParsableByteArray) data).getData();
        int read = 0;
        input.readFully(bArr, 0, 1);
        int first = ((ParsableByteArray) data).getData()[0] & 255;
        // A zero first byte has no marker bit, so it is reported as Long.MIN_VALUE and size is
        // left unchanged.
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        // For first byte 0x41 the loop stops at mask 0x40 with one extra byte. Clearing the mask
        // leaves 0x01, and a following byte 0x23 gives 0x123.
        while ((first & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        int value = first & (~mask);
        input.readFully(((ParsableByteArray) data).getData(), 1, extraBytes);
        while (read < extraBytes) {
            byte[] bArr2 = ((ParsableByteArray) data).getData();
            read++;
            value = (bArr2[read] & 255) + (value << 8);
        }
        // Advances size by the bytes consumed, so it keeps a running read position across calls.
        this.size = extraBytes + 1 + this.size;
        return value;
    }

    @Override
    public final boolean listsSecureCodecs() {
        return true;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 9:
                // Kind 9 prints each bit as X or a dot and adds a space before each group of
                // eight, so ten set bits give " XXXXXXXX XX".
                StringBuffer stringBuffer = new StringBuffer(size);
                for (int i = 0; i < this.size; i++) {
                    if ((i & 7) == 0) {
                        stringBuffer.append(' ');
                    }
                    stringBuffer.append(hasBit(i) ? 'X' : '.');
                }
                return stringBuffer.toString();
            default:
                return super.toString();
        }
    }

    public BitBuffer(int kind) {
        this.kind = kind;
        // Only kinds 3, 4, 8 and 9 get their own setup; any other value becomes a kind 1 long list
        // with 32 slots.
        switch (kind) {
            case 3:
                data = new ParsableByteArray(8);
                return;
            case 4:
                size = 100;
                this.kind = 4;
                data = Bitmap.CompressFormat.JPEG;
                return;
            case 8:
                data = Protobuf.IntEncoding.DEFAULT;
                return;
            case 9:
                size = 0;
                data = new int[1];
                return;
            default:
                this.kind = 1;
                data = new long[32];
        }
    }

    /**
     * Stores the three values without checking them, so the caller must choose a data type that
     * matches the methods it will call.
     */
    public BitBuffer(int size, int kind, Object obj) {
        this.kind = kind;
        this.data = obj;
        this.size = size;
    }

    /**
     * Kind 10 stores the QR error-correction block entries in an array.
     */
    public BitBuffer(int size, Version.ECB entry) {
        this.kind = 10;
        this.size = size;
        this.data = new Version.ECB[]{entry};
    }

    public BitBuffer(int size, Version.ECB entry, Version.ECB entry2) {
        this.kind = 10;
        this.size = size;
        this.data = new Version.ECB[]{entry, entry2};
    }

    public BitBuffer(int size, Serializable serializable, int kind) {
        this.kind = kind;
        this.size = size;
        this.data = serializable;
    }

    /**
     * Kind 11 keeps the activity and reads the saved theme from the BLBL preferences, with 1 when
     * none is stored.
     */
    public BitBuffer(MainActivity mainActivity) {
        this.kind = 11;
        Intrinsics.checkNotNull(mainActivity, "context");
        this.data = mainActivity;
        Context context = AppController.companion.getContext();
        Intrinsics.checkNotNull(context, "context");
        this.size = context.getSharedPreferences("BLBL", 0).getInt("theme", 1);
    }

    public BitBuffer(boolean z, boolean z2) {
        this.kind = 2;
        // Kind 2 stores 1 when either flag is set and 0 otherwise.
        this.size = (z || z2) ? 1 : 0;
    }
}
