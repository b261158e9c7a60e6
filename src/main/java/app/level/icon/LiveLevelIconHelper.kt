/*
 * Turns a numeric level or role code into a drawable resource id for user, anchor, host and
 * audience badges. Each function is an independent chain of checks tried top to bottom, so the
 * first match wins and no state is shared. Level 0 always gets its own resource, while values past
 * the top tier and negative values fall into catch-all branches that differ per function.
 */
package app.level.icon;

import androidx.annotation.DrawableRes;

import com.obbevo.lorrerix.R;

/**
 * Maps level values and roles to their drawable resources.
 */
object LiveLevelIconHelper {

    /**
     * Tiers of ten starting at 1 map, in order, to resource suffixes 1, 6, 2, 7, 3, 8, 4, 9, 5,
     * 10; for example, 25 skips 0..10 and 11..20 and returns qf_res_icon_user_level_2. Anything
     * above 100 reuses level_10, and a negative value reaches the last else and gets level_1.
     */
    fun getUserLevelBg(ulevel: Int): Int {
        // Zero must be tested first because the next range, 0..10, also contains it.
        return if (ulevel == 0) R.drawable.qf_res_icon_user_level_0
        else if (ulevel in 0..10) R.drawable.qf_res_icon_user_level_1
        else if (ulevel in 11..20) R.drawable.qf_res_icon_user_level_6
        else if (ulevel in 21..30) R.drawable.qf_res_icon_user_level_2
        else if (ulevel in 31..40) R.drawable.qf_res_icon_user_level_7
        else if (ulevel in 41..50) R.drawable.qf_res_icon_user_level_3
        else if (ulevel in 51..60) R.drawable.qf_res_icon_user_level_8
        else if (ulevel in 61..70) R.drawable.qf_res_icon_user_level_4
        else if (ulevel in 71..80) R.drawable.qf_res_icon_user_level_9
        else if (ulevel in 81..90) R.drawable.qf_res_icon_user_level_5
        else if (ulevel in 91..100) R.drawable.qf_res_icon_user_level_10
        else if (ulevel > 100) R.drawable.qf_res_icon_user_level_10
        else R.drawable.qf_res_icon_user_level_1
    }

    /**
     * Five tiers of ten above zero; anything above 50 keeps qf_res_icon_anchor_level_5, and a
     * negative value falls through to level_1.
     */
    fun getAnchorLevelBg(vlevel: Int): Int {
        return if (vlevel == 0) R.drawable.qf_res_icon_anchor_level_0
        else if (vlevel in 0..10) R.drawable.qf_res_icon_anchor_level_1
        else if (vlevel in 11..20) R.drawable.qf_res_icon_anchor_level_2
        else if (vlevel in 21..30) R.drawable.qf_res_icon_anchor_level_3
        else if (vlevel in 31..40) R.drawable.qf_res_icon_anchor_level_4
        else if (vlevel in 41..50) R.drawable.qf_res_icon_anchor_level_5
        else if (vlevel > 50) R.drawable.qf_res_icon_anchor_level_5
        else R.drawable.qf_res_icon_anchor_level_1
    }

    /**
     * Levels above 40 reach the final else, which returns an icon_ resource rather than a shape_
     * one; a negative level lands there too, so -3 gets icon_host_level_bg_5.
     */
    fun getHostLevelBg(level: Int): Int {
        return if (level == 0) R.drawable.shape_host_level_bg_0
        else if (level in 1..10) R.drawable.shape_host_level_bg_1
        else if (level in 11..20) R.drawable.shape_host_level_bg_2
        else if (level in 21..30) R.drawable.shape_host_level_bg_3
        else if (level in 31..40) R.drawable.shape_host_level_bg_4
        else R.drawable.icon_host_level_bg_5
    }

    /**
     * Uses the same tier boundaries as getHostLevelBg; 41 and above, or any negative level, gives
     * title_5.
     */
    fun getHostLevelTitle(level: Int): Int {
        return if (level == 0) R.drawable.icon_host_level_title_0
        else if (level in 1..10) R.drawable.icon_host_level_title_1
        else if (level in 11..20) R.drawable.icon_host_level_title_2
        else if (level in 21..30) R.drawable.icon_host_level_title_3
        else if (level in 31..40) R.drawable.icon_host_level_title_4
        else R.drawable.icon_host_level_title_5
    }

    /**
     * Ten tiers of ten; any level above 90, and any negative level, gets
     * icon_audience_level_title_10.
     */
    fun getAudienceLevelTitle(level: Int): Int {
        return if (level == 0) R.drawable.icon_audience_level_title_0
        else if (level in 1..10) R.drawable.icon_audience_level_title_1
        else if (level in 11..20) R.drawable.icon_audience_level_title_2
        else if (level in 21..30) R.drawable.icon_audience_level_title_3
        else if (level in 31..40) R.drawable.icon_audience_level_title_4
        else if (level in 41..50) R.drawable.icon_audience_level_title_5
        else if (level in 51..60) R.drawable.icon_audience_level_title_6
        else if (level in 61..70) R.drawable.icon_audience_level_title_7
        else if (level in 71..80) R.drawable.icon_audience_level_title_8
        else if (level in 81..90) R.drawable.icon_audience_level_title_9
        else R.drawable.icon_audience_level_title_10
    }

    /**
     * Uses the same boundaries as getAudienceLevelTitle; the catch-all returns
     * icon_audience_level_bg_10 rather than a shape_ resource, so both 95 and -1 get it.
     */
    fun getAudienceLevelBg(level: Int): Int {
        return if (level == 0) R.drawable.shape_audience_level_bg_0
        else if (level in 1..10) R.drawable.shape_audience_level_bg_1
        else if (level in 11..20) R.drawable.shape_audience_level_bg_2
        else if (level in 21..30) R.drawable.shape_audience_level_bg_3
        else if (level in 31..40) R.drawable.shape_audience_level_bg_4
        else if (level in 41..50) R.drawable.shape_audience_level_bg_5
        else if (level in 51..60) R.drawable.shape_audience_level_bg_6
        else if (level in 61..70) R.drawable.shape_audience_level_bg_7
        else if (level in 71..80) R.drawable.shape_audience_level_bg_8
        else if (level in 81..90) R.drawable.shape_audience_level_bg_9
        else R.drawable.icon_audience_level_bg_10
    }

    @DrawableRes
    fun getIdentity(role: Int): Int {
        // Only 10, 99 and 0 have their own checks; every other role code, such as 5, gets the same
        // manager icon as 99.
        val res = when {
            10 == role -> R.drawable.qf_res_icon_anchor_identify
            99 == role -> R.drawable.qf_res_icon_manager_identify
            role == 0 -> R.drawable.qf_res_icon_visitor_identify
            else -> R.drawable.qf_res_icon_manager_identify
        }
        return res
    }
}
