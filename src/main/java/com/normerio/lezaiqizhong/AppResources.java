/*
 * Fixed int constants, grouped in the nested Styleable class. For each of several view kinds there
 * is an int array named after the view, plus named ints that each give one zero-based position in
 * that array. Nothing here runs logic; every member is static final.
 */
package com.normerio.lezaiqizhong;

public final class AppResources {
    public AppResources() {
    }

    /**
     * Each group has the same shape: named position ints, then an array with the group's name
     * whose length equals the number of those positions. The positions are listed alphabetically
     * by name, not in index order, so go by each value and not by which line it is on.
     */
    public static final class Styleable {
        /**
         * ChangeColorIconView has five positions, 0 to 4, over the five-entry array below. For
         * example, checked = 2 selects the third entry.
         */
        public static final int ChangeColorIconView_checked = 2;
        public static final int ChangeColorIconView_icon = 0;
        public static final int ChangeColorIconView_iconup = 1;
        public static final int ChangeColorIconView_text = 3;
        public static final int ChangeColorIconView_text_size = 4;
        public static final int[] ChangeColorIconView = new int[]{2130771968, 2130771969, 2130771970, 2130771971, 2130771972};
        /**
         * For CircleImageView, border_width is 0, border_color is 1 and border_overlay is 2, one
         * for each of the three entries in its array.
         */
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_overlay = 2;
        public static final int CircleImageView_border_width = 0;
        public static final int[] CircleImageView = new int[]{2130771973, 2130771974, 2130771975};
        /**
         * ExpandableTextView has twelve positions, 0 through 11, over twelve entries.
         * maxCollapsedLines = 0 is the first entry and drawableGrarity = 11 is the last.
         */
        public static final int ExpandableTextView_animDuration = 1;
        public static final int ExpandableTextView_collapseDrawable = 3;
        public static final int ExpandableTextView_collapseExpandGrarity = 10;
        public static final int ExpandableTextView_collapseExpandTextColor = 5;
        public static final int ExpandableTextView_collapseExpandTextSize = 7;
        public static final int ExpandableTextView_contentTextColor = 4;
        public static final int ExpandableTextView_contentTextSize = 6;
        public static final int ExpandableTextView_drawableGrarity = 11;
        public static final int ExpandableTextView_expandDrawable = 2;
        public static final int ExpandableTextView_maxCollapsedLines = 0;
        public static final int ExpandableTextView_textCollapse = 8;
        public static final int ExpandableTextView_textExpand = 9;
        public static final int[] ExpandableTextView = new int[]{2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987};
        /**
         * NumberPicker has ten positions, 0 to 9, over a ten-entry array. normalTextColor = 0 is
         * its first entry and isEnable = 9 is its last.
         */
        public static final int NumberPicker_isEnable = 9;
        public static final int NumberPicker_itemNumber = 5;
        public static final int NumberPicker_lineColor = 6;
        public static final int NumberPicker_maskHight = 7;
        public static final int NumberPicker_noEmpty = 8;
        public static final int NumberPicker_normalTextColor = 0;
        public static final int NumberPicker_normalTextSize = 1;
        public static final int NumberPicker_selecredTextColor = 2;
        public static final int NumberPicker_selecredTextSize = 3;
        public static final int NumberPicker_unitHight = 4;
        public static final int[] NumberPicker = new int[]{2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997};
        /**
         * PullToRefresh is the largest group: nineteen positions, 0 through 18, over nineteen
         * entries. ptrRefreshableViewBackground = 0 is first and ptrDrawableBottom = 18 is last.
         */
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        public static final int[] PullToRefresh = new int[]{2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016};
        /**
         * RoundCircleImageView, and TagFlowLayout below it, each have three positions, 0 to 2,
         * over three-entry arrays.
         */
        public static final int RoundCircleImageView_borderRadius = 0;
        public static final int RoundCircleImageView_src = 2;
        public static final int RoundCircleImageView_type = 1;
        public static final int[] RoundCircleImageView = new int[]{2130772017, 2130772018, 2130772019};
        public static final int TagFlowLayout_auto_select_effect = 0;
        public static final int TagFlowLayout_gravity = 2;
        public static final int TagFlowLayout_max_select = 1;
        public static final int[] TagFlowLayout = new int[]{2130772020, 2130772021, 2130772022};
        /**
         * XBanner has seven positions, 0 to 6, over seven entries. isAutoPlay is 0 and
         * pointsContainerBackground is 6.
         */
        public static final int XBanner_AutoPlayTime = 1;
        public static final int XBanner_isAutoPlay = 0;
        public static final int XBanner_pointNormal = 2;
        public static final int XBanner_pointSelect = 3;
        public static final int XBanner_pointsContainerBackground = 6;
        public static final int XBanner_pointsPosition = 5;
        public static final int XBanner_pointsVisibility = 4;
        public static final int[] XBanner = new int[]{2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029};
        /**
         * round_image_view has a single entry, so its only position, ratio, is 0.
         */
        public static final int round_image_view_ratio = 0;
        public static final int[] round_image_view = new int[]{2130772030};

        public Styleable() {
        }
    }
}
