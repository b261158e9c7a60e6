/*
 * Plays frame-by-frame animations in an ImageView by showing one drawable at a time and scheduling
 * the next one with a Handler delay. playAnimationResource parses an XML item list into an
 * AnimationDrawable, decoding every frame before playback. loadAndPlayFrames keeps each item's raw
 * image bytes in Frame objects and decodes bitmaps one frame ahead, recycling the previous bitmap
 * as it goes. Either chain stops without notice once the ImageView shows another drawable, and
 * either runs onComplete after its last frame.
 */
package anim.frames;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FrameAnimator {
        /**
         * One animation step: encoded image bytes, the decoded drawable while the frame is current
         * or next, its delay in ms, and a flag shared by the timer and the decoder.
         */
        public static class Frame {
            public byte[] data;
            public Drawable drawable;
            public int duration;
            /**
             * Meeting flag between the delay timer and the decode of this frame. Whichever
             * finishes first sets it, and the second sees it set and advances to this frame. It is
             * cleared again once the frame is left behind.
             */
            public boolean loaded = false;
        }

        public interface FramesLoadedListener {
           void onFramesLoaded(List<Frame> frames);
        }

        public static void loadAndPlayFrames(int resId, final ImageView imageView,
                                               final Runnable onStart, final Runnable onComplete) {

            loadFramesFromResource(resId, imageView.getContext(), new FramesLoadedListener() {
                @Override
                public void onFramesLoaded(List<Frame> frames) {
                    // onStart runs only after all frame bytes are loaded, just before the first
                    // frame is shown.
                    if (onStart != null) {
                        onStart.run();
                    }
                    playFrames(frames, imageView, onComplete);
                }
            });
        }

        /**
         * The duration argument is the delay for items without a duration attribute. Once an item
         * sets a duration, that value carries over to the following items because it is not reset
         * per item.
         */
        public static void playAnimationResource(int resId, ImageView imageView,
                     Runnable onStart, final Runnable onComplete, int duration) throws IOException, XmlPullParserException {

            AnimationDrawable animation = new AnimationDrawable();

            XmlResourceParser reader = imageView.getContext().
                    getResources().getXml(resId);
            BitmapDrawable frame = null;

            try {
            int eventType = reader.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {

                if (eventType == XmlPullParser.START_TAG) {

                    // Each item tag becomes one frame; all other tags are skipped.
                    if (reader.getName().equals("item")) {
                        frame = null;
                        for (int x = 0; x < reader.getAttributeCount(); x ++) {
                            if (reader.getAttributeName(x).equals("drawable")) {
                                String resourceName = reader.getAttributeValue(x);
                                // Compiled XML gives a resource reference as '@' followed by the
                                // decimal id, so dropping the first character leaves the id to
                                // open.
                                int id = Integer.parseInt(resourceName.substring(1));
                                InputStream imgStream = imageView.getContext().
                                        getResources().openRawResource(id);
                                byte[] buf;
                                try {
                                    buf = IOUtils.toByteArray(imgStream);
                                } finally {
                                    imgStream.close();
                                }
                                frame = new BitmapDrawable(imageView.getContext().
                                        getResources(), BitmapFactory.decodeByteArray(buf, 0, buf.length));

                            } else if (reader.getAttributeName(x).equals("duration")) {
                                // Falls back to 66 ms when no integer can be read from this
                                // attribute.
                                duration = reader.getAttributeIntValue(x, 66);
                            }
                        }
                        animation.addFrame(frame, duration);
                    }
                }

                eventType = reader.next();
            }
            } finally {
                reader.close();
            }

            if (onStart != null) {
                onStart.run();
            }
            showAnimationFrame(animation, imageView, onComplete, 0);
        }

        public static void playFrames(final List frames, final ImageView imageView,
                final Runnable onComplete) {
            startFrameSequence(frames, imageView, onComplete);
        }

        public static void playFramesFrom(final List frames, final ImageView imageView,
                final Runnable onComplete, final int index) {
            showFrame(frames, imageView, onComplete, index);
        }

        public static void playAnimationFrom(final AnimationDrawable animation,
                   final ImageView imageView, final Runnable onComplete, final int index) {
            showAnimationFrame(animation, imageView, onComplete, index);
        }

        /**
         * Shows frame index of the drawable, then after that frame's duration recurses through
         * playAnimationFrom to the next frame.
         */
        private static void showAnimationFrame(final AnimationDrawable animation,
                final ImageView imageView, final Runnable onComplete, final int index) {

            final Drawable frame = animation.getFrame(index);

            imageView.setImageDrawable(frame);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If anything else has replaced the image meanwhile, the chain ends without
                    // calling onComplete.
                    if (imageView.getDrawable() == frame) {
                        if (index + 1 < animation.getNumberOfFrames()) {
                            playAnimationFrom(animation, imageView, onComplete, index + 1);

                        } else {
                            if (onComplete != null) {
                                onComplete.run();
                            }
                        }
                    }
                }
            }, animation.getDuration(index));
        }

        private static void startFrameSequence(final List<Frame> frames, final ImageView imageView,
                   final Runnable onComplete) {
            showFrame(frames, imageView, onComplete, 0);
        }

        /**
         * Shows frame index and prepares frame index + 1. The first frame decodes its own bitmap,
         * because no earlier step has decoded it.
         */
        private static void showFrame(final List<Frame> frames, final ImageView imageView,
                 final Runnable onComplete, final int index) {

            Frame frame = frames.get(index);

            if (index == 0) {
                frame.drawable = new BitmapDrawable(imageView.getContext().
                        getResources(), BitmapFactory.decodeByteArray(
                        frame.data, 0, frame.data.length));

            } else {
                // Later frames were decoded by the previous step. Here the previous frame's bitmap
                // is recycled and its flag cleared, so at most two decoded bitmaps are held.
                Frame previous = frames.get(index - 1);
                ((BitmapDrawable)previous.drawable).getBitmap().recycle();
                previous.drawable = null;
                previous.loaded = false;
            }

            imageView.setImageDrawable(frame.drawable);

            final Frame showing = frame;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Example with three 100 ms frames: 100 ms after frame 0 shows, this runs; if
                    // frame 1 is already decoded, it is shown at once. 100 ms after frame 2 shows,
                    // onComplete runs.
                    if (imageView.getDrawable() == showing.drawable) {
                        if (index + 1 < frames.size()) {
                            Frame next = frames.get(index + 1);
                            if (next.loaded) {
                                playFramesFrom(frames, imageView, onComplete, index + 1);

                            } else {
                                next.loaded = true;
                            }
                        } else {
                            if (onComplete != null) {
                                onComplete.run();
                            }
                        }
                    }
                }
            }, frame.duration);

            // Decodes the next frame's bitmap, then takes part in the loaded handshake with the
            // timer above.
            if (index + 1 < frames.size()) {

                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        final Frame next = frames.get(index + 1);
                        next.drawable = new BitmapDrawable(imageView.getContext().getResources(),
                                BitmapFactory.decodeByteArray(next.data, 0, next.data.length));

                        new Handler(imageView.getContext().getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (next.loaded) {
                                    playFramesFrom(frames, imageView, onComplete, index + 1);

                                } else {
                                    next.loaded = true;
                                }
                            }
                        });
                    }
                }).start();
            }
        }

        /**
         * Reads the item tags of the XML resource into Frame objects holding raw bytes and
         * durations. The list is then posted through a Handler on the main looper, so the listener
         * runs in a later main-thread message, not inside this call.
         */
        private static void loadFramesFromXml(final int resourceId, final Context context,
                                              final FramesLoadedListener listener) {

            final List<Frame> frames = new ArrayList();

            new Thread(new Runnable() {
                @Override
                public void run() {

                    XmlResourceParser reader = context.getResources().getXml(resourceId);
                    int duration = 1000;
                    byte[] data = null;

                    try {
                        int eventType = reader.getEventType();

                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            if (eventType == XmlPullParser.START_TAG) {

                                if (reader.getName().equals("item")) {

                                    data = null;
                                    // Reset per item, so an item without a duration gets 1000 ms
                                    // rather than the previous item's value.
                                    duration = 1000;
                                    for (int x = 0; x < reader.getAttributeCount(); x ++) {
                                        if (reader.getAttributeName(x).equals("drawable")) {
                                            String resourceName = reader.getAttributeValue(x);
                                            int id = Integer.parseInt(resourceName.substring(1));
                                            InputStream imgStream = context.
                                                    getResources().openRawResource(id);
                                            try {
                                                data = IOUtils.toByteArray(imgStream);
                                            } finally {
                                                imgStream.close();
                                            }

                                        } else if (reader.getAttributeName(x).equals("duration")) {
                                            duration = reader.getAttributeIntValue(x, 1000);
                                        }
                                    }
                                    Frame frame = new Frame();
                                    frame.data = data;
                                    frame.duration = duration;
                                    frames.add(frame);
                                }
                            }

                            eventType = reader.next();
                        }
                    } catch (IOException ex) {
                        // After a read or parse error, the frames gathered so far are still
                        // delivered below.
                        ex.printStackTrace();

                    } catch (XmlPullParserException ex) {
                        ex.printStackTrace();
                    } finally {
                        reader.close();
                    }

                    new Handler(context.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // A null listener is allowed; the loaded frames are then dropped.
                            if (listener != null) {
                                listener.onFramesLoaded(frames);
                            }
                        }
                    });
                }
            }).start();
        }

        private static void loadFramesFromResource(int resId, final Context context,
                  final FramesLoadedListener listener) {
            loadFramesFromXml(resId, context, listener);
        }
    }
