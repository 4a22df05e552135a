/*
 * Decodes a GIF stream into full-canvas Bitmap frames. read resets state and parses the header,
 * logical screen and global color table, then readContents loops over blocks. Each image block
 * goes through readImage, which LZW-decodes palette indices into indexPixels. renderFrame then
 * paints those indices over the previous frame according to the last disposal method, and the
 * result is appended as a GifFrame. Per-frame control values from the graphic control extension
 * apply to the next image only and are moved into the last* fields by resetFrameState. Frames are
 * read back with getFrame.
 */
package com.selneria.yuikemall.image;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.util.Vector;

public class GifDecoder {
    
    /**
     * 0 means no error, 1 means a format or read error, and 2 means the input was null; hasError
     * treats any nonzero value as fatal, and every parsing loop stops on it.
     */
    protected int status;
    protected int width;
    protected int height;

    protected boolean hasGlobalColorTable;
    protected int globalColorTableSize;
    protected int[] globalColorTable;
    
    /**
     * Table used for the current image: the local table when the image has one, otherwise the
     * global table; its transparent entry is zeroed only while the frame is rendered.
     */
    protected int[] activeColorTable;
    
    protected int bgIndex;
    protected int bgColor;
    protected int pixelAspect;
    
    protected int[] localColorTable;
    protected boolean hasLocalColorTable;
    protected int localColorTableSize;
    protected boolean interlaced;
    protected int imageLeft;
    protected int imageTop;
    protected int imageWidth;
    protected int imageHeight;
    
    protected InputStream input;
    /**
     * Stays 1 unless a NETSCAPE2.0 application extension supplies a count.
     */
    protected int loopCount = 1;
    
    /**
     * A sub-block's length is one byte, so at most 255 data bytes land here.
     */
    protected byte[] block = new byte[256];
    protected int blockSize = 0;
    
    /**
     * Scratch buffers for decodeLzw; indexPixels is kept across frames and only grows, so it may
     * be longer than the current image.
     */
    protected byte[] pixelStack;
    protected byte[] indexPixels;
    
    /**
     * 4096 entries cover every 12-bit LZW code GIF allows.
     */
    protected short prefixTable[];
    protected byte suffixTable[];

    protected Vector<GifFrame> frames;
    protected int frameCount;
    protected Bitmap currentFrame;
    
    /**
     * Values from the latest graphic control extension, applied to the next image and cleared by
     * resetFrameState.
     */
    protected int disposalMethod = 0;
    protected int lastDisposal = 0;
    protected boolean transparent = false;
    protected int delay = 0;
    protected int transparentIndex;
    
    /**
     * Position, size, disposal, background color and bitmap of the previously rendered frame,
     * which renderFrame uses to build the next canvas.
     */
    protected int lastLeft;
    protected int lastTop;
    protected int lastRectWidth;
    protected int lastRectHeight;
    protected Bitmap previousFrame;
    protected int lastBgColor;

    public Bitmap getFirstFrame() {
        return getFrame(0);
    }
    
    /**
     * Builds a width*height ARGB array that starts fully transparent. When the previous frame had
     * a nonzero disposal, the array starts from previousFrame's pixels instead. The current
     * image's indices are then mapped through activeColorTable and written at imageLeft/imageTop,
     * and zero colors are skipped so the pixels underneath show through.
     */
    protected void renderFrame() {
        int[] dest = new int[width * height];

        if (lastDisposal > 0) {
            // Disposal 3 restores the frame before the previous one. frameCount already counts the
            // current frame, so with frameCount 4, n is 2 and getFrame(1), the second frame,
            // becomes the base; the third frame or earlier starts from blank.
            if (lastDisposal == 3) {
                int n = frameCount - 2;
                if (n > 0) {
                    previousFrame = getFrame(n - 1);
                } 
                else {
                    previousFrame = null;
                }
            }

            if (previousFrame != null) {
                previousFrame.getPixels(dest, 0, width, 0, 0, width, height);
                
                // Disposal 2 clears the previous image's rectangle to the saved background color,
                // or to 0 (transparent) when the current frame has transparency.
                if (lastDisposal == 2) {
                    int c = 0;
                    if (!transparent) {
                        c = lastBgColor;
                    }
                    // Clamps the rectangle horizontally to the canvas and skips rows outside it,
                    // so a rectangle hanging off the edge cannot write past dest.
                    int left = Math.max(lastLeft, 0);
                    int right = Math.min(lastLeft + lastRectWidth, width);
                    for (int i = 0; i < lastRectHeight; i++) {
                        int row = lastTop + i;
                        if (row < 0 || row >= height) {
                            continue;
                        }
                        int n1 = row * width + left;
                        int n2 = row * width + right;
                        for (int k = n1; k < n2; k++) {
                            dest[k] = c;
                        }
                    }
                }
            }
        }

        int pass = 1;
        int inc = 8;
        int iline = 0;
        for (int i = 0; i < imageHeight; i++) {
            int line;
            if (interlaced) {
                if (iline >= imageHeight) {
                    pass++;
                    switch (pass) {
                    case 2:
                        iline = 4;
                        break;
                    case 3:
                        iline = 2;
                        inc = 4;
                        break;
                    case 4:
                        iline = 1;
                        inc = 2;
                    }
                }
                line = iline;
                iline += inc;
            } 
            else {
                line = i;
            }
            
            // Lines at or below the canvas height are dropped, and the check after this one trims
            // each row at the canvas's right edge.
            line += imageTop;
            if (line < height) {
                int k = line * width;
                int dx = k + imageLeft; // start of line in dest
                int dlim = dx + imageWidth; // end of dest line
                // Example: width 100, imageLeft 90 and imageWidth 20 give dlim = k+100, so only 10
                // pixels are written and the other 10 source indices in that row are left unread.
                if ((k + width) < dlim) {
                    dlim = k + width; // past dest edge
                }
                // Source rows are consecutive in indexPixels, so row i starts at i*imageWidth
                // whatever line it maps to.
                int sx = i * imageWidth; // start of line in source
                while (dx < dlim) {
                    // map color and insert in destination
                    int index = ((int) indexPixels[sx++]) & 0xff;
                    int c = activeColorTable[index];
                    // Zero can only be the zeroed transparent entry or an unused slot of the
                    // 256-entry table, because readColorTable makes every real color opaque (alpha
                    // 0xff).
                    if (c != 0) {
                        dest[dx] = c;
                    }
                    dx++;
                }
            }
        }
        currentFrame = Bitmap.createBitmap(dest, width, height, Bitmap.Config.ARGB_4444);
    }
    
    /**
     * n is wrapped modulo frameCount, so for n >= 0 any index cycles through the frames; returns
     * null when nothing was decoded.
     */
    public Bitmap getFrame(int n) {
        Bitmap im = null;
        if (frameCount > 0) {
            n = n % frameCount;
            GifFrame frame = frames.elementAt(n);
            im = frame.image;
        }
        return im;
    }
    
    /**
     * Returns the final status. Frames decoded before an error stay available through getFrame.
     * For a null input, the close call throws a NullPointerException that the empty catch
     * swallows, so 2 is returned.
     */
    public int read(InputStream input) {
        resetState();
        if (input != null) {
            this.input = input;
            readHeader();
            if (hasError() == false) {
                readContents();
                if (frameCount < 0) {
                    status = 1;
                }
            }
        } 
        else {
            status = 2;
        }
        try {
            input.close();
        } 
        catch (Exception e) {
        }
        return status;
    }
    
    /**
     * Variable-width LZW decoder that fills indexPixels with imageWidth*imageHeight palette
     * indices. Codes are pulled from data sub-blocks, expanded through the prefix and suffix
     * tables onto pixelStack, and popped one pixel per outer loop step.
     */
    protected void decodeLzw() {
        int nullCode = -1;
        int npix = imageWidth * imageHeight;

        // allocate new pixel array
        if (indexPixels == null || indexPixels.length < npix) {
            indexPixels = new byte[npix];
        }
        if (prefixTable == null) {
            prefixTable = new short[4096];
        }
        if (suffixTable == null) {
            suffixTable = new byte[4096];
        }
        if (pixelStack == null) {
            pixelStack = new byte[4097];
        }

        // Initialize GIF data stream decoder.
        int data_size = readByte();
        // The minimum code size must fit the 12-bit code limit; anything above 11 sets status 1
        // before any tables are touched.
        if (data_size < 0 || data_size > 11) {
            status = 1;
            return;
        }
        // Example: data_size 8 gives clear code 256, end code 257, first free code 258, and 9-bit
        // codes with mask 511.
        int clear = 1 << data_size;
        int end_of_information = clear + 1;
        int available = clear + 2;
        int old_code = nullCode;
        int code_size = data_size + 1;
        int code_mask = (1 << code_size) - 1;
        for (int code = 0; code < clear; code++) {
            prefixTable[code] = 0;
            suffixTable[code] = (byte) code;
        }

        // Decode GIF pixel stream.
        int datum = 0;
        int bits = 0;
        int count = 0;
        int first = 0;
        int top = 0;
        int pi = 0;
        int bi = 0;
        for (int i = 0; i < npix;) {
            if (top == 0) {
                // Bytes are packed least significant bit first: after two bytes datum holds 16
                // bits; a 9-bit code is taken from the bottom and 7 bits remain.
                if (bits < code_size) {
                    // Load bytes until there are enough bits for a code.
                    if (count == 0) {
                        // Read a new data block.
                        count = readBlock();
                        // A zero-length or short block ends decoding; pixels not yet produced are
                        // zero-filled after the loop.
                        if (count <= 0) {
                            break;
                        }
                        bi = 0;
                    }
                    datum += (((int) block[bi]) & 0xff) << bits;
                    bits += 8;
                    bi++;
                    count--;
                    continue;
                }

                // Get the next code.
                int code = datum & code_mask;
                datum >>= code_size;
                bits -= code_size;

                // Interpret the code
                if ((code > available) || (code == end_of_information)) {
                    break;
                }
                if (code == clear) {
                    // Reset decoder.
                    code_size = data_size + 1;
                    code_mask = (1 << code_size) - 1;
                    available = clear + 2;
                    old_code = nullCode;
                    continue;
                }
                // The first code after a clear is a literal: it is output directly and seeds
                // old_code and first.
                if (old_code == nullCode) {
                    pixelStack[top++] = suffixTable[code];
                    old_code = code;
                    first = code;
                    continue;
                }
                int in_code = code;
                // A code equal to the next free slot is not in the table yet; its string is the
                // old string plus that string's first character, so first is pushed and old_code
                // is expanded.
                if (code == available) {
                    pixelStack[top++] = (byte) first;
                    code = old_code;
                }
                // Follows the prefix chain and pushes suffixes in reverse order; popping later
                // restores the correct order.
                while (code > clear) {
                    pixelStack[top++] = suffixTable[code];
                    code = prefixTable[code];
                }
                first = (((int) suffixTable[code]) & 0xff);

                // Add a new string to the string table,
                if (available >= 4096) {
                    break;
                }
                pixelStack[top++] = (byte) first;
                prefixTable[available] = (short) old_code;
                suffixTable[available] = (byte) first;
                available++;
                // Widens codes when the next free slot reaches a power of two: with 9-bit codes,
                // available 512 gives 512&511 == 0, so code_size becomes 10 and the mask becomes
                // 511+512 = 1023.
                if (((available & code_mask) == 0) && (available < 4096)) {
                    code_size++;
                    code_mask += available;
                }
                old_code = in_code;
            }

            // Pop a pixel off the pixel stack.
            top--;
            indexPixels[pi++] = pixelStack[top];
            i++;
        }

        for (int i = pi; i < npix; i++) {
            indexPixels[i] = 0; // clear missing pixels
        }
    }

    protected boolean hasError() {
        return status != 0;
    }

    protected void resetState() {
        status = 0;
        frameCount = 0;
        frames = new Vector<GifFrame>();
        globalColorTable = null;
        localColorTable = null;
    }

    /**
     * InputStream.read returns -1 at end of stream without touching status; only an exception sets
     * status 1 and returns 0.
     */
    protected int readByte() {
        int curByte = 0;
        try {
            curByte = input.read();
        } 
        catch (Exception e) {
            status = 1;
        }
        return curByte;
    }
    
    /**
     * Reads a length byte and then up to that many bytes into block, looping over partial reads;
     * fewer bytes than announced sets status 1. At end of stream the length is -1 and 0 is
     * returned.
     */
    protected int readBlock() {
        blockSize = readByte();
        int n = 0;
        
        if (blockSize > 0) {
            try {
                int count = 0;
                while (n < blockSize) {
                    count = input.read(block, n, blockSize - n);
                    if (count == -1) {
                        break;
                    }
                    n += count;
                }
            } 
            catch (Exception e) {
                e.printStackTrace();
            }
            
            if (n < blockSize) {
                status = 1;
            }
        }
        return n;
    }
    
    /**
     * Needs a single read call to deliver all 3*ncolors bytes; fewer sets status 1 and returns
     * null. Each RGB triple becomes an opaque 0xffRRGGBB entry.
     */
    protected int[] readColorTable(int ncolors) {
        int nbytes = 3 * ncolors;
        int[] tab = null;
        byte[] c = new byte[nbytes];
        int n = 0;
        try {
            n = input.read(c);
        } 
        catch (Exception e) {
            e.printStackTrace();
        }
        if (n < nbytes) {
            status = 1;
        } 
        else {
            // 256 slots let any index byte 0-255 be looked up; slots past ncolors stay 0 and
            // render as transparent.
            tab = new int[256]; // max size to avoid bounds checks
            int i = 0;
            int j = 0;
            while (i < ncolors) {
                tab[i++] = 0xff000000 | ((((int) c[j++]) & 0xff) << 16)
                        | ((((int) c[j++]) & 0xff) << 8) | (((int) c[j++]) & 0xff);
            }
        }
        return tab;
    }

    /**
     * Dispatches on each block introducer byte until the terminator or an error. Any other byte,
     * including -1 at end of stream, sets status 1, so a file without a terminator ends with
     * status 1 but keeps its frames.
     */
    protected void readContents() {
        // read GIF file content blocks
        boolean done = false;
        while (!(done || hasError())) {
            int code = readByte();
            switch (code) {

            case 0x2C: // image separator
                readImage();
                break;

            case 0x21: // extension
                code = readByte();
                switch (code) {
                case 0xf9: // graphics control extension
                    readGraphicControl();
                    break;

                case 0xff: // application extension
                    readBlock();
                    String app = "";
                    // The application identifier is the first 11 bytes of the first sub-block; the
                    // sub-blocks after it are either parsed for the loop count or skipped.
                    for (int i = 0; i < 11; i++) {
                        app += (char) block[i];
                    }
                    if (app.equals("NETSCAPE2.0")) {
                        readLoopCount();
                    } 
                    else {
                        skipBlock();
                    }
                    break;

                default: // uninteresting extension
                    skipBlock();
                }
                break;

            case 0x3b: // terminator
                done = true;
                break;

            default:
                status = 1;
            }
        }
    }

    /**
     * Reads one graphic control extension. Bits 2-4 of the packed byte give the disposal method,
     * and 0 is stored as 1. The delay is in hundredths of a second, so 5 becomes 50 ms.
     */
    protected void readGraphicControl() {
        readByte(); // block size
        int packed = readByte(); // packed fields
        disposalMethod = (packed & 0x1c) >> 2; // disposal method
        if (disposalMethod == 0) {
            disposalMethod = 1; // elect to keep old image if discretionary
        }
        transparent = (packed & 1) != 0;
        delay = readShort() * 10; // delay in milliseconds
        transparentIndex = readByte(); // transparent color index
        readByte(); // block terminator
    }

    /**
     * Only the "GIF" prefix of the six-byte signature is checked, so the version suffix is
     * accepted as it is.
     */
    protected void readHeader() {
        String id = "";
        for (int i = 0; i < 6; i++) {
            id += (char) readByte();
        }
        if (!id.startsWith("GIF")) {
            status = 1;
            return;
        }
        readLogicalScreen();
        // The product is computed as a long, so a screen too large for the width*height int array
        // in renderFrame is rejected before any allocation.
        if (width <= 0 || height <= 0 || (long) width * height > Integer.MAX_VALUE) {
            status = 1;
            return;
        }
        if (hasGlobalColorTable && !hasError()) {
            globalColorTable = readColorTable(globalColorTableSize);
            if (globalColorTable != null && bgIndex >= 0 && bgIndex < globalColorTable.length) {
                bgColor = globalColorTable[bgIndex];
            }
        }
    }
    
    /**
     * Reads one image descriptor, picks the color table, decodes the pixels, renders the canvas
     * and appends the frame. Any error returns before frameCount changes, so no partial frame is
     * added.
     */
    protected void readImage() {
        imageLeft = readShort(); // (sub)image position & size
        imageTop = readShort();

        imageWidth = readShort();
        imageHeight = readShort();
        // readShort yields -1 whenever its first byte hits end of stream, so the negative checks
        // also catch a truncated descriptor.
        if (imageLeft < 0 || imageTop < 0 || imageWidth < 0 || imageHeight < 0
                || (long) imageWidth * imageHeight > Integer.MAX_VALUE) {
            status = 1;
            return;
        }
        int packed = readByte();
        hasLocalColorTable = (packed & 0x80) != 0; // local color table flag
        // The low three bits n give 2^(n+1) entries, for example 7 gives 256.
        localColorTableSize = (int) Math.pow(2, (packed & 0x07) + 1);
        interlaced = (packed & 0x40) != 0; // interlace flag
        if (hasLocalColorTable) {
            // read table
            localColorTable = readColorTable(localColorTableSize);
            activeColorTable = localColorTable;
        } 
        else {
            activeColorTable = globalColorTable;
            if (bgIndex == transparentIndex) {
                bgColor = 0;
            }
        }
        int save = 0;
        if (activeColorTable == null) {
            status = 1; // no color table defined
        }

        if (hasError()) {
            return;
        }

        // The transparent entry is zeroed so renderFrame skips it, then restored after rendering,
        // since the global table is shared by later frames.
        boolean hasTransparentColor = transparent && transparentIndex >= 0
                && transparentIndex < activeColorTable.length;
        if (hasTransparentColor) {
            save = activeColorTable[transparentIndex];
            activeColorTable[transparentIndex] = 0; // set transparent color if
            // specified
        }

        decodeLzw();

        // Consumes the data sub-blocks left after LZW decoding, through the zero-length
        // terminator.
        skipBlock();
        
        if (hasError()) {
            return;
        }

        // Incremented before renderFrame, whose disposal-3 lookup counts on the current frame
        // already being included.
        frameCount++;
        currentFrame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        renderFrame();
        GifFrame frame = new GifFrame(currentFrame, delay);
        
        frames.addElement(frame);
        
        if (hasTransparentColor) {
            activeColorTable[transparentIndex] = save;
        }
        // Must run after the frame is stored, so the next frame composites over this one.
        resetFrameState();
    }
    
    protected void readLogicalScreen() {
        width = readShort(); // logical screen size
        height = readShort();
        int packed = readByte();
        hasGlobalColorTable = (packed & 0x80) != 0; // global color table flag
        // Same size rule as local tables: 2 << n equals 2^(n+1), so 7 gives 256.
        globalColorTableSize = 2 << (packed & 7); // global color table size
        bgIndex = readByte(); // background color index
        pixelAspect = readByte(); // pixel aspect ratio
    }
    
    /**
     * In the NETSCAPE2.0 extension, a sub-block starting with 1 carries a 16-bit little-endian
     * loop count; all sub-blocks are read until the terminator.
     */
    protected void readLoopCount() {
        do {
            readBlock();
            if (block[0] == 1) {
                // loop count sub-block
                int b1 = ((int) block[1]) & 0xff;
                int b2 = ((int) block[2]) & 0xff;
                loopCount = (b2 << 8) | b1;
            }
        } while ((blockSize > 0) && !hasError());
    }

    /**
     * Example: bytes 0x10 then 0x01 give 0x0110 = 272.
     */
    protected int readShort() {
        // read 16-bit value, LSB first
        return readByte() | (readByte() << 8);
    }

    /**
     * Clears the control values so a frame without its own graphic control extension gets disposal
     * 0, no transparency and no delay. Disposal 0 makes the next renderFrame start from a blank
     * canvas.
     */
    protected void resetFrameState() {
        
        lastDisposal = disposalMethod;
        lastLeft = imageLeft;
        lastTop = imageTop;
        lastRectWidth = imageWidth;
        lastRectHeight = imageHeight;
        previousFrame = currentFrame;
        lastBgColor = bgColor;
        
        disposalMethod = 0;
        transparent = false;
        delay = 0;
        localColorTable = null;
    }
    
    /**
     * Reads and discards sub-blocks until the zero-length terminator, end of stream or an error.
     */
    protected void skipBlock() {
        do {
            readBlock();
        } while ((blockSize > 0) && !hasError());
    }

    /**
     * The first frame, as getFirstFrame.
     */
    public Bitmap getBitmap() {
        return getFirstFrame();
    }
}
