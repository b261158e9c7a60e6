/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator, not served by any Maven
 * registry): the callbacks a tab title gets while its pager moves. Only what the project calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** The title at index became the current page. */
    void onSelected(int index, int totalCount);

    /** The title at index stopped being the current page. */
    void onDeselected(int index, int totalCount);

    /** The page at index is being scrolled away; leavePercent goes 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The page at index is being scrolled in; enterPercent goes 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
