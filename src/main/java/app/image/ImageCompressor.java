/*
 * Loads an image file into a bitmap that fits a bounding box and can encode it as JPEG.
 * decodeScaledBitmap reads the file's dimensions, fits them into the box with the aspect ratio
 * kept, decodes with a power-of-two sample size in RGB_565, then rotates by the EXIF orientation.
 * compressToJpeg then scales exactly to the bound with scaleBitmap and encodes. Every decode
 * shares one static 2 MB temp buffer, and each intermediate bitmap is recycled once a new one
 * replaces it.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;

public final class ImageCompressor {

    private static volatile ImageCompressor instance;
    /**
     * Scratch storage passed to BitmapFactory as inTempStorage by every decode here. It is
     * allocated once per process rather than once per call.
     */
    private final static byte[] decodeBuffer = new byte[2 * 1024 * 1024];

    /**
     * Needs options already filled by a bounds-only decode. Returns the largest power of two that
     * keeps the sampled size at or above the request in at least one dimension, or 1 when the
     * image is no larger than the request.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 图片的原始高宽
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算最大的inSimpleSize值，该值为2的幂 且sizeSize个值后的图片高宽大于等于需要显示的宽高
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            try {
                // Trace for 4000x3000 with a 1000x750 request: the halves are 2000x1500. At 1 both
                // halves exceed the request, so the factor becomes 2. At 2, 1500/2 = 750 is not
                // above 750, so the loop stops at 2 and the decode is about 2000x1500.
                while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                    inSampleSize *= 2;
                }
            } catch (ArithmeticException e) {
                if (inSampleSize != 1) {
                    inSampleSize /= 2;
                }
            }
        }
        return inSampleSize;
    }

    /**
     * Two-pass decode: bounds first, then pixels at the computed sample size. Returns null for an
     * empty path, a null target or any decode failure.
     */
    private Bitmap decodeSampledBitmap(String imgPath, ImageSize targetSize) {
        if (targetSize == null || TextUtils.isEmpty(imgPath))
            return null;
        Bitmap decodeBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inTempStorage = decodeBuffer;
        // In bounds-only mode decodeFile fills outWidth, outHeight and outMimeType without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        try {
            synchronized (decodeBuffer) {
                BitmapFactory.decodeFile(imgPath, options);
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        options.inSampleSize = calculateInSampleSize(options, targetSize.width, targetSize.height);
        options.inTempStorage = decodeBuffer;
        // RGB_565 takes 2 bytes per pixel instead of 4 but has no alpha, so transparent areas of a
        // PNG are not kept.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = false;
        try {
            // On OutOfMemoryError the trace is printed and null is returned, since decodeBitmap is
            // still null.
            synchronized (decodeBuffer) {
                decodeBitmap = BitmapFactory.decodeFile(imgPath, options);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return decodeBitmap;
    }

    /**
     * Returns the same bitmap when it already fits, otherwise a new scaled copy. Callers compare
     * identity to decide whether to recycle the input.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, ImageSize maxSize, int quality) {
        if (bitmap == null || maxSize == null) {
            return null;
        }
        int inputWidth = bitmap.getWidth();
        int inputHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (inputWidth <= maxSize.width && inputHeight <= maxSize.height)
            return bitmap;
        else if (inputWidth > maxSize.width && inputHeight <= maxSize.height) {
            int newWidth = maxSize.width;
            // Only the width is over: both axes use maxWidth/inputWidth so the aspect ratio holds.
            // For example, 1600x800 into 1000x1000 scales by 0.625 to 1000x500.
            float fw = newWidth * 1.0f / inputWidth;
            float fh = newWidth * 1.0f / inputWidth;
            matrix.setScale(fw, fh);
            return Bitmap.createBitmap(bitmap, 0, 0, inputWidth, inputHeight, matrix, true);
        } else if (inputWidth <= maxSize.width && inputHeight > maxSize.height) {
            int newHeight = maxSize.height;
            float fw = newHeight * 1.0f / inputHeight;
            float fh = newHeight * 1.0f / inputHeight;
            matrix.setScale(fw, fh);
            return Bitmap.createBitmap(bitmap, 0, 0, inputWidth, inputHeight, matrix, true);
        } else if (inputWidth > maxSize.width && inputHeight > maxSize.height) {
            // Both are over: the smaller factor is used so the result fits both bounds. 2000x1500
            // into 1000x1000 gives factors 0.5 and 0.667, so 0.5 and 1000x750.
            float scaleWidth = maxSize.width * 1.0f / inputWidth;
            float scaleHeight = maxSize.height * 1.0f / inputHeight;
            if (scaleWidth > scaleHeight) {
                matrix.setScale(scaleHeight, scaleHeight);
            } else {
                matrix.setScale(scaleWidth, scaleWidth);
            }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, inputWidth, inputHeight, matrix, true);
        }
        return bitmap;
    }

    /**
     * Fits imageSize inside viewSize with the aspect ratio kept and integer math, never enlarging.
     * Any Throwable, such as a null size or a division by zero, yields null.
     */
    private ImageSize computeTargetSize(ImageSize viewSize, final ImageSize imageSize) {
        try {
            if (imageSize.width <= viewSize.width && imageSize.height <= viewSize.height) {
                return imageSize;
            } else if (imageSize.width > viewSize.width && imageSize.height <= viewSize.height) {
                //按宽度缩放
                int newHeight = imageSize.height * viewSize.width / imageSize.width;
                // Integer division truncates: 3000x1001 in a 1080x1920 view gives 1001*1080/3000 =
                // 360, so 1080x360.
                return new ImageSize(viewSize.width, newHeight);
            } else if (imageSize.width <= viewSize.width && imageSize.height > viewSize.height) {
                int newWidth = imageSize.width * viewSize.height / imageSize.height;
                return new ImageSize(newWidth, viewSize.height);
            } else if (imageSize.width > viewSize.width && imageSize.height > viewSize.height) {
                // 4000x3000 in 1080x1920 gives 810, which fits, so 1080x810. 2000x8000 gives 4320,
                // which is too tall, so the height rule yields 480x1920.
                int newHeight = viewSize.width * imageSize.height / imageSize.width;
                if (newHeight <= viewSize.height) {
                    //以宽度为基准
                    return new ImageSize(viewSize.width, newHeight);
                } else {
                    //以高度为基准
                    int newWidth = imageSize.width * viewSize.height / imageSize.height;
                    return new ImageSize(newWidth, viewSize.height);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike computeTargetSize, an image that already fits is scaled up until it touches the view:
     * 500x400 in 1000x1000 gives 1000x800. Any Throwable yields null.
     */
    public static ImageSize calculateTargetSize(ImageSize viewSize, final ImageSize imageSize) {
        try {
            if (imageSize.width > viewSize.width && imageSize.height <= viewSize.height) {
                //按宽度缩放
                int newHeight = imageSize.height * viewSize.width / imageSize.width;
                return new ImageSize(viewSize.width, newHeight);
            } else if (imageSize.width <= viewSize.width && imageSize.height > viewSize.height) {
                int newWidth = imageSize.width * viewSize.height / imageSize.height;
                return new ImageSize(newWidth, viewSize.height);
            } else if (imageSize.width > viewSize.width && imageSize.height > viewSize.height || imageSize.width <= viewSize.width && imageSize.height <= viewSize.height) {
                int newHeight = viewSize.width * imageSize.height / imageSize.width;
                if (newHeight <= viewSize.height) {
                    //以宽度为基准
                    return new ImageSize(viewSize.width, newHeight);
                } else {
                    //以高度为基准
                    int newWidth = imageSize.width * viewSize.height / imageSize.height;
                    return new ImageSize(newWidth, viewSize.height);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only paths ending in "jpg" or "jpeg", in any letter case, are inspected. Any other path, or EXIF data
     * that cannot be read, means no rotation.
     */
    private int readExifRotation(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return 0;
        }
        String lowerPath = imgPath.toLowerCase(Locale.ROOT);
        if (!lowerPath.endsWith("jpg") && !lowerPath.endsWith("jpeg"))
            return 0;
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(imgPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (exifInterface == null) {
            return 0;
        }
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
        final int rotation;
        // Mirrored orientations such as FLIP_HORIZONTAL or TRANSPOSE reach the default branch and
        // get no rotation.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotation = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotation = 270;
                break;
            case ExifInterface.ORIENTATION_NORMAL:
            case ExifInterface.ORIENTATION_UNDEFINED:
            default:
                rotation = 0;
                break;
        }
        return rotation;
    }

    /**
     * Rotates about the origin. Bitmap.createBitmap shifts the rotated result back into positive
     * coordinates, so only the angle matters.
     */
    private Matrix createRotationMatrix(int rotationAngle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAngle);
        return matrix;
    }

    /**
     * Immutable width and height pair, used both for requested bounds and for measured image
     * dimensions.
     */
    public static class ImageSize {
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static ImageCompressor getInstance() {
        if (instance == null) {
            synchronized (ImageCompressor.class) {
                if (instance == null) {
                    instance = new ImageCompressor();
                }
            }
        }
        return instance;
    }

    /**
     * Full pipeline: decode fitted and rotated, shrink to the bound, then encode as JPEG at
     * quality (0–100). Returns null when decoding fails. Both bitmaps are recycled before
     * returning, so the caller owns only the byte array.
     */
    public byte[] compressToJpeg(String filePath, ImageSize bound, int quality) {
        Bitmap bitmap = decodeScaledBitmap(filePath, bound);
        Bitmap userBitmap = scaleBitmap(bitmap, bound, quality);
        // scaleBitmap may return its input. Recycling only when the two differ keeps the bitmap
        // that is about to be compressed.
        if (bitmap != userBitmap && bitmap != null) {
            bitmap.recycle();
        }
        if (userBitmap == null) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        userBitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        userBitmap.recycle();
        return output.toByteArray();
    }

    /**
     * Returns null for a missing path or size, a failed decode or a failed rotation. Sampling only
     * divides by powers of two, so the result can still be larger than viewSize.
     */
    public Bitmap decodeScaledBitmap(String imgPath, ImageSize viewSize) {
        if (TextUtils.isEmpty(imgPath) || viewSize == null) {
            return null;
        }
        ImageSize imageSize = getImageSize(imgPath);
        ImageSize targetSize = computeTargetSize(viewSize, imageSize);
        Bitmap bgP = decodeSampledBitmap(imgPath, targetSize);
        if (bgP == null)
            return null;
        int orientation = readExifRotation(imgPath);
        Bitmap userP = null;
        try {
            // With rotation 0, createBitmap may return bgP itself, which is why the recycle below
            // checks identity.
            userP = Bitmap.createBitmap(bgP, 0, 0, bgP.getWidth(), bgP.getHeight(), createRotationMatrix(orientation), true);
        } catch (OutOfMemoryError e) {
            System.gc();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If rotation threw, userP is null. bgP is still recycled and null is returned.
        if (bgP != userP) {
            bgP.recycle();
        }
        return userP;
    }


    /**
     * Header-only decode. For a file BitmapFactory cannot decode, the dimensions come back as -1
     * instead of an exception being thrown.
     */
    public ImageSize getImageSize(String imgPath) {
        if (TextUtils.isEmpty(imgPath))
            return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inTempStorage = decodeBuffer;
        options.inJustDecodeBounds = true;
        try {
            synchronized (decodeBuffer) {
                BitmapFactory.decodeFile(imgPath, options);
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return new ImageSize(options.outWidth, options.outHeight);
    }
}
