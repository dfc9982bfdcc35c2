/*
 * Loads images into ImageViews through Glide from a URL or a drawable resource id, either as is or
 * circle-cropped, via one shared instance. RoundedCornersTransform is a Glide BitmapTransformation
 * that rounds only the chosen corners. Its equals, hashCode and updateDiskCacheKey all cover the
 * radius and the corner set, so Glide's memory and disk caches keep differently shaped results
 * apart.
 */
package com.qf.suji.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class GlideUtils {
    /**
     * Created eagerly when the class loads; the class holds no other state, so one instance serves
     * every caller.
     */
    private static final GlideUtils INSTANCE = new GlideUtils();

    private GlideUtils() {
    }

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    public void displayCirImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so the load is dropped
        // when that component is destroyed.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public void displayCirImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void displayImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Rounds the corners chosen with setNeedCorner (all four by default) by radiusPx.
     */
    public static class RoundedCornersTransform extends BitmapTransformation {
        /**
         * Must be unique to this class; it seeds both hashCode and the disk cache key.
         */
        private static final String ID = "com.qf.suji.utils.GlideUtils.RoundedCornersTransform";
        private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

        private final float radius;
        private boolean leftTop = true;
        private boolean rightTop = true;
        private boolean leftBottom = true;
        private boolean rightBottom = true;

        public RoundedCornersTransform(Context context, int radiusPx) {
            this.radius = radiusPx;
        }

        /**
         * The flags feed equals, hashCode and the disk key, so set them before the transform is
         * handed to a request.
         */
        public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
            this.leftTop = leftTop;
            this.rightTop = rightTop;
            this.leftBottom = leftBottom;
            this.rightBottom = rightBottom;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The output takes the source bitmap's own size rather than outWidth by outHeight.
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            // pool.get returns a bitmap cleared to transparent, so everything outside the rounded
            // shape stays see-through; setHasAlpha marks it so it is not drawn as opaque.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            result.setHasAlpha(true);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // With CLAMP and no matrix, the shader paints each source pixel at its own
            // coordinates, so any shape drawn with this paint copies the matching part of the
            // image.
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            Canvas canvas = new Canvas(result);
            canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
            // Square off the corners that should stay sharp.
            if (!leftTop) {
                // Redrawing a radius-sized square in a corner with the same shader restores that
                // corner's image pixels and makes it sharp. For example, radius 20 on a 200x100
                // image with rightBottom off fills (180,80) to (200,100).
                canvas.drawRect(0, 0, radius, radius, paint);
            }
            if (!rightTop) {
                canvas.drawRect(width - radius, 0, width, radius, paint);
            }
            if (!leftBottom) {
                canvas.drawRect(0, height - radius, radius, height, paint);
            }
            if (!rightBottom) {
                canvas.drawRect(width - radius, height - radius, width, height, paint);
            }
            // Detaches the canvas from the result before the bitmap goes back to Glide.
            canvas.setBitmap(null);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof RoundedCornersTransform)) {
                return false;
            }
            RoundedCornersTransform other = (RoundedCornersTransform) o;
            // Equal only with the same radius and corner set, so Glide reuses a cached result only
            // for an identical shape.
            return radius == other.radius
                    && leftTop == other.leftTop
                    && rightTop == other.rightTop
                    && leftBottom == other.leftBottom
                    && rightBottom == other.rightBottom;
        }

        @Override
        public int hashCode() {
            // Mixes the ID hash with the radius bits and the corner mask, covering the same fields
            // as equals.
            int hash = ID.hashCode();
            hash = 31 * hash + Float.floatToIntBits(radius);
            hash = 31 * hash + cornerBits();
            return hash;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID_BYTES);
            // ID_BYTES first keeps this key apart from other transformations. The 8 bytes that
            // follow are the radius as a float and the corner mask as an int; radius 20 with only
            // the top corners rounded writes 20.0f and then 3.
            messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(cornerBits()).array());
        }

        private int cornerBits() {
            // One bit per corner (leftTop 1, rightTop 2, leftBottom 4, rightBottom 8), so all four
            // corners rounded gives 15.
            return (leftTop ? 1 : 0) | (rightTop ? 2 : 0) | (leftBottom ? 4 : 0) | (rightBottom ? 8 : 0);
        }
    }
}
