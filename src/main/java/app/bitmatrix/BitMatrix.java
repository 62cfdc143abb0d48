/*
 * Stores a width-by-height grid of bits, with each row packed into whole 32-bit int words. It
 * provides value equality, a hash over the dimensions and every word, and a text rendering that
 * draws set bits as "X ".
 */
package app.bitmatrix;

public final class BitMatrix {
    public final int[] bits;
    public final int height;
    public final int rowSize;
    public final int width;

    public BitMatrix(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        // Each row is packed into 32-bit words
        int rowSize = (width + 31) >> 5;
        this.rowSize = rowSize;
        this.bits = new int[(rowSize * height)];
    }

    /**
     * Equal only when the dimensions, the row size and every word match; the unused bits in each
     * row's last word are compared too.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitMatrix)) {
            return false;
        }
        BitMatrix bitMatrix = (BitMatrix) obj;
        if (this.width != bitMatrix.width || this.height != bitMatrix.height || this.rowSize != bitMatrix.rowSize || this.bits.length != bitMatrix.bits.length) {
            return false;
        }
        int index = 0;
        while (true) {
            int[] bits = this.bits;
            if (index >= bits.length) {
                return true;
            }
            if (bits[index] != bitMatrix.bits[index]) {
                return false;
            }
            index++;
        }
    }

    public final int hashCode() {
        int width = this.width;
        // Width is mixed in twice, as (31*width)+width, followed by height and rowSize; the loop
        // then folds in each word with factor 31, and int overflow simply wraps.
        int partial = ((((31 * width) + width) * 31) + this.height) * 31;
        int hash = this.rowSize + partial;
        int index = 0;
        while (true) {
            int[] bits = this.bits;
            if (index >= bits.length) {
                return hash;
            }
            hash = (hash * 31) + bits[index];
            index++;
        }
    }

    public final String toString() {
        String cell;
        int width = this.width;
        int height = this.height;
        StringBuffer stringBuffer = new StringBuffer((width + 1) * height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Bit x of row y sits in word rowSize*y + x/32, at position x%32 counting from the
                // least significant bit; x = 37 reads bit 5 of the row's second word.
                if (((this.bits[(this.rowSize * y) + (x >> 5)] >>> (x & 31)) & 1) != 0) {
                    cell = "X ";
                } else {
                    cell = "  ";
                }
                stringBuffer.append(cell);
            }
            stringBuffer.append('\n');
        }
        return stringBuffer.toString();
    }
}
