/*
 * Asks a list of image header parsers, in order, for an image's orientation or type, and returns
 * the first answer that is not the "unknown" value (-1 for orientation, ImageType.UNKNOWN for
 * type). Each public entry point wraps its source (a file descriptor rewinder, an input stream or
 * a byte buffer) in an OrientationReader or TypeReader. That reader runs one parser and then
 * rewinds the source, so the next parser starts from the beginning. getOrientationInternal and
 * getTypeInternal hold the shared first-hit loop. A null stream or buffer returns the unknown
 * value without calling any parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {
   public static int getOrientation(List<ImageHeaderParser> parsers, ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) throws IOException {
      return getOrientationInternal(parsers, new OrientationReader() {
         @Override
         public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream stream = null;
            int orientation;
            try {
               // Each parser gets a fresh buffered stream over the rewound descriptor. release in
               // finally gives the stream's buffer back to arrayPool, and the second rewindAndGet
               // leaves the descriptor at its start for the next parser.
               stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
               orientation = parser.getOrientation(stream, arrayPool);
            } finally {
               if (stream != null) {
                  stream.release();
               }

               rewinder.rewindAndGet();
            }

            return orientation;
         }
      });
   }

   public static int getOrientation(List<ImageHeaderParser> parsers, InputStream inputStream, ArrayPool arrayPool) throws IOException {
      if (inputStream == null) {
         return -1;
      } else {
         InputStream markedStream = inputStream;
         // Streams without mark support are wrapped, so the mark and reset below work for every
         // parser.
         if (!inputStream.markSupported()) {
            markedStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
         }

         // Mark the start so every parser can be reset to the beginning.
         markedStream.mark(5242880);
         final InputStream is = markedStream;
         return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
               try {
                  return parser.getOrientation(is, arrayPool);
               } finally {
                  // Reset runs in finally, so a parser that throws still leaves the stream at the
                  // mark; by the InputStream contract, reset may fail if a parser read past the
                  // 5242880-byte read limit.
                  is.reset();
               }
            }
         });
      }
   }

   public static int getOrientation(List<ImageHeaderParser> parsers, ByteBuffer buffer, ArrayPool arrayPool) throws IOException {
      return buffer == null ? -1 : getOrientationInternal(parsers, new OrientationReader() {
         @Override
         public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            int orientation;
            try {
               orientation = parser.getOrientation(buffer, arrayPool);
            } finally {
               // Rewinding in finally gives each later parser the buffer from its start, even
               // after an exception.
               ByteBufferUtil.rewind(buffer);
            }

            return orientation;
         }
      });
   }

   /**
    * Example: parsers [A, B] where A returns -1 and B returns 6 gives 6 and skips the rest; an
    * empty list gives -1, and an exception from a reader ends the loop and propagates.
    */
   public static int getOrientationInternal(List<ImageHeaderParser> parsers, OrientationReader reader) throws IOException {
      int i = 0;

      int orientation;
      for(int size = parsers.size(); i < size; ++i) {
         orientation = reader.getOrientationAndRewind(parsers.get(i));
         if (orientation != -1) {
            return orientation;
         }
      }

      return -1;
   }

   /**
    * Same scheme as the descriptor orientation path, except that getType is called without the
    * array pool.
    */
   public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) throws IOException {
      return getTypeInternal(parsers, new TypeReader() {
         @Override
         public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream stream = null;
            ImageHeaderParser.ImageType type;
            try {
               stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
               type = parser.getType(stream);
            } finally {
               if (stream != null) {
                  stream.release();
               }

               rewinder.rewindAndGet();
            }

            return type;
         }
      });
   }

   public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream inputStream, ArrayPool arrayPool) throws IOException {
      if (inputStream == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         InputStream markedStream = inputStream;
         if (!inputStream.markSupported()) {
            markedStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
         }

         // Mark the start so every parser can be reset to the beginning.
         markedStream.mark(5242880);
         final InputStream is = markedStream;
         return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
               try {
                  return parser.getType(is);
               } finally {
                  is.reset();
               }
            }
         });
      }
   }

   public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
      return buffer == null ? ImageHeaderParser.ImageType.UNKNOWN : getTypeInternal(parsers, new TypeReader() {
         @Override
         public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            ImageHeaderParser.ImageType type;
            try {
               type = parser.getType(buffer);
            } finally {
               ByteBufferUtil.rewind(buffer);
            }

            return type;
         }
      });
   }

   /**
    * Stops at the first parser whose type is not UNKNOWN; if none matches or the list is empty,
    * the result is UNKNOWN.
    */
   public static ImageHeaderParser.ImageType getTypeInternal(List<ImageHeaderParser> parsers, TypeReader reader) throws IOException {
      int i = 0;

      ImageHeaderParser.ImageType type;
      for(int size = parsers.size(); i < size; ++i) {
         type = reader.getTypeAndRewind(parsers.get(i));
         if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type;
         }
      }

      return ImageHeaderParser.ImageType.UNKNOWN;
   }

   /**
    * Implementations must leave the source rewound after each call, because the internal loops
    * pass the same source to the next parser.
    */
   public interface OrientationReader {
      int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
   }

   public interface TypeReader {
      ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
   }
}
