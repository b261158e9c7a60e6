/*
 * Holds the makeup effect's settings and turns them into the key/value parameters the effect
 * reads, on top of EffectBase and a ControlBundle. Every setter first stores its value in a field
 * and then pushes that single key through updateAttribute or updateTexture, so a running effect
 * changes one setting at a time. buildParams reads the same fields to produce the whole set at
 * once, under the same key names the setters use. getModelResult ties the effect to the makeup
 * result held by the AppContainer instance.
 */
package app.makeup;

import sdk.beauty.core.entity.ControlBundle;
import sdk.beauty.core.entity.RgbColor;
import sdk.beauty.core.model.EffectBase;
import sdk.beauty.core.service.result.ModelResult;
import sdk.beauty.core.support.AppContainer;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MakeupParams extends EffectBase {
    /**
     * Like the other flags here, it leaves this class as a number under is_use_fix, 1.0 for true
     * and 0.0 for false.
     */
    private boolean enableUserFixLandmark;
    /**
     * The per-part intensities start at 0.0 and are passed on unchanged; no clamping or range
     * check happens in this class, so the caller sets the range.
     */
    private double lipIntensity;
    private double eyeLineIntensity;
    private double blusherIntensity;
    private double pupilIntensity;
    private double eyeBrowIntensity;
    private double eyeShadowIntensity;
    private double eyeLashIntensity;
    /**
     * Texture values stay null until set, and buildParams leaves a null texture out of the map
     * entirely rather than sending an entry for it.
     */
    @Nullable
    private String eyeBrowTex;
    @Nullable
    private String eyeShadowTex;
    @Nullable
    private String pupilTex;
    @Nullable
    private String eyeLashTex;
    @Nullable
    private String eyeLinerTex;
    @Nullable
    private String blusherTex;
    @Nullable
    private String highLightTex;
    /**
     * Starts as an empty array, which buildParams treats as no fixed landmarks and omits, so the
     * field never needs to be null.
     */
    @NotNull
    private float[] fixLandmarkArray = new float[0];
    /**
     * Overall strength starts at 1.0, while each part's intensity starts at 0.0.
     */
    private double makeupIntensity = 1.0;
    @NotNull
    private RgbColor lipColor = new RgbColor(0.0, 0.0, 0.0, 0.0);
    /**
     * Defaults to true, so makeup_lip_mask is 1.0 unless it is turned off.
     */
    private boolean enableLibMask = true;

    public final double getBlusherIntensity() {
        return blusherIntensity;
    }

    /**
     * The field is stored before the push, so a later buildParams call sees the same value the
     * effect was given.
     */
    public final void setBlusherIntensity(double value) {
        this.blusherIntensity = value;
        updateAttribute("makeup_intensity_blusher", value);
    }

    @Nullable
    public final String getBlusherTex() {
        return blusherTex;
    }

    /**
     * Textures go through updateTexture rather than updateAttribute, which keeps texture keys
     * apart from the numeric ones.
     */
    public final void setBlusherTex(@Nullable String value) {
        this.blusherTex = value;
        updateTexture("tex_blusher", value);
    }

    public final boolean getEnableLibMask() {
        return enableLibMask;
    }

    public final void setEnableLibMask(boolean value) {
        this.enableLibMask = value;
        updateAttribute("makeup_lip_mask", value ? 1.0 : 0.0);

    }

    public final boolean getEnableUserFixLandmark() {
        return enableUserFixLandmark;
    }

    public final void setEnableUserFixLandmark(boolean value) {
        this.enableUserFixLandmark = value;
        updateAttribute("is_use_fix", value ? 1.0 : 0.0);
    }

    public final double getEyeBrowIntensity() {
        return eyeBrowIntensity;
    }

    public final void setEyeBrowIntensity(double value) {
        this.eyeBrowIntensity = value;
        updateAttribute("makeup_intensity_eyeBrow", value);
    }

    @Nullable
    public final String getEyeBrowTex() {
        return eyeBrowTex;
    }

    public final void setEyeBrowTex(@Nullable String value) {
        this.eyeBrowTex = value;
        updateTexture("tex_brow", value);
    }

    public final double getEyeLashIntensity() {
        return eyeLashIntensity;
    }

    public final void setEyeLashIntensity(double value) {
        this.eyeLashIntensity = value;
        updateAttribute("makeup_intensity_eyelash", value);
    }

    @Nullable
    public final String getEyeLashTex() {
        return eyeLashTex;
    }

    public final void setEyeLashTex(@Nullable String value) {
        this.eyeLashTex = value;
        updateTexture("tex_eyeLash", value);
    }

    public final double getEyeLineIntensity() {
        return eyeLineIntensity;
    }

    public final void setEyeLineIntensity(double value) {
        this.eyeLineIntensity = value;
        updateAttribute("makeup_intensity_eyeLiner", value);
    }

    @Nullable
    public final String getEyeLinerTex() {
        return eyeLinerTex;
    }

    public final void setEyeLinerTex(@Nullable String value) {
        this.eyeLinerTex = value;
        updateTexture("tex_eyeLiner", value);
    }

    public final double getEyeShadowIntensity() {
        return eyeShadowIntensity;
    }

    public final void setEyeShadowIntensity(double value) {
        this.eyeShadowIntensity = value;
        updateAttribute("makeup_intensity_eye", value);
    }

    @Nullable
    public final String getEyeShadowTex() {
        return eyeShadowTex;
    }

    public final void setEyeShadowTex(@Nullable String value) {
        this.eyeShadowTex = value;
        updateTexture("tex_eye", value);
    }

    @NotNull
    public final float[] getFixLandmarkArray() {
        return fixLandmarkArray;
    }

    /**
     * The array is stored as given and the getter returns that same array; changing its elements
     * in place reaches the effect only when this setter is called again or buildParams runs.
     */
    public final void setFixLandmarkArray(@NotNull float[] value) {
        this.fixLandmarkArray = value;
        updateAttribute("fix_makeup_data", value);
    }

    @Nullable
    public final String getHighLightTex() {
        return highLightTex;
    }

    public final void setHighLightTex(@Nullable String value) {
        this.highLightTex = value;
        updateTexture("tex_highlight", value);
    }

    @NotNull
    public final RgbColor getLipColor() {
        return lipColor;
    }

    /**
     * The color is converted with toColorArray at the moment it is set, and again each time
     * buildParams runs.
     */
    public final void setLipColor(@NotNull RgbColor value) {
        lipColor = value;
        updateAttribute("makeup_lip_color", value.toColorArray());
    }

    public final double getLipIntensity() {
        return lipIntensity;
    }

    public final void setLipIntensity(double value) {
        this.lipIntensity = value;
        updateAttribute("makeup_intensity_lip", value);
    }

    public final double getMakeupIntensity() {
        return makeupIntensity;
    }

    public final void setMakeupIntensity(double value) {
        this.makeupIntensity = value;
        updateAttribute("makeup_intensity", value);
    }

    public final double getPupilIntensity() {
        return pupilIntensity;
    }

    public final void setPupilIntensity(double value) {
        pupilIntensity = value;
        updateAttribute("makeup_intensity_pupil", value);
    }

    @Nullable
    public final String getPupilTex() {
        return pupilTex;
    }

    public final void setPupilTex(@Nullable String value) {
        pupilTex = value;
        updateTexture("tex_pupil", value);
    }

    @Override
    @NotNull
    public ModelResult getModelResult() {
        // Returns the makeup result from the shared AppContainer instance rather than anything
        // held by this object, so every MakeupParams instance reports the same result.
        return AppContainer.Companion.getInstance().getMakeupResult();
    }

    public MakeupParams(@NotNull ControlBundle controlBundle) {
        super(controlBundle);
    }

    @Override
    @NotNull
    public LinkedHashMap<String, Object> buildParams() {
        // A LinkedHashMap keeps the order of the puts below, so keys come out in the order written
        // here.
        LinkedHashMap params = new LinkedHashMap();
        // reverse_alpha has no field or setter and is always 1.0.
        params.put("reverse_alpha", 1.0);
        params.put("is_use_fix", enableUserFixLandmark ? 1.0 : 0.0);
        float[] fixData = this.fixLandmarkArray;
        boolean isEmpty = false;
        // For example, the default new float[0] has length 0, so isEmpty is true and
        // fix_makeup_data is skipped, while is_use_fix is still sent.
        if(fixData.length == 0) {
            isEmpty = true;
        }

        // an empty landmark array is not sent
        if(!isEmpty) {
            params.put("fix_makeup_data", fixData);
        }

        params.put("makeup_intensity", this.makeupIntensity);
        params.put("makeup_intensity_lip", this.lipIntensity);
        params.put("makeup_intensity_eyeLiner", this.eyeLineIntensity);
        params.put("makeup_intensity_blusher", this.blusherIntensity);
        params.put("makeup_intensity_pupil", this.pupilIntensity);
        params.put("makeup_intensity_eyeBrow", this.eyeBrowIntensity);
        params.put("makeup_intensity_eye", this.eyeShadowIntensity);
        params.put("makeup_intensity_eyelash", this.eyeLashIntensity);
        String tex;
        // Each texture is read into tex once and added only when it is non-null; with all seven
        // unset, no tex_ key appears in the map.
        if((tex = this.eyeBrowTex) != null) {
            params.put("tex_brow", tex);
        }

        if((tex = this.eyeShadowTex) != null) {
            params.put("tex_eye", tex);
        }

        if((tex = this.pupilTex) != null) {
            params.put("tex_pupil", tex);
        }

        if((tex = this.eyeLashTex) != null) {
            params.put("tex_eyeLash", tex);
        }

        if((tex = this.eyeLinerTex) != null) {
            params.put("tex_eyeLiner", tex);
        }

        if((tex = this.blusherTex) != null) {
            params.put("tex_blusher", tex);
        }

        if((tex = this.highLightTex) != null) {
            params.put("tex_highlight", tex);
        }

        // The lip color is always sent, even at its all-zero default.
        params.put("makeup_lip_color", this.lipColor.toColorArray());
        // Written as a negated check, but it gives the same mapping as the setter: true becomes
        // 1.0 and false becomes 0.0.
        params.put("makeup_lip_mask", !this.enableLibMask ? 0.0 : 1.0);
        return params;
    }
}
