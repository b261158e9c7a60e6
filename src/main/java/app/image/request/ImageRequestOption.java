/*
 * Extra request options for ImageLoader.loadWithOptions: each one is applied on top of the load
 * in the order given (placeholder, size, transformation ... as set with Glide's option methods).
 */
package app.image.request;

import com.bumptech.glide.request.RequestOptions;

public class ImageRequestOption extends RequestOptions {
}
