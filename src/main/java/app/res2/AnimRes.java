/*
 * Holds int identifiers for animation resources as public static final fields that other code
 * reads by name. The 19 values run without a break from 0x7f020000 to 0x7f020012, and each name
 * has its own value. Four fields are blank finals filled in by the static block, so they are read
 * at run time, while the rest are constants the compiler copies into callers.
 */
package app.res2;

public final class AnimRes {

	public static final int design_appbar_state_list_animator = 0x7f020000;
	/**
	 * Left blank and set to 0x7f020001 in the static block, which keeps it between 0x7f020000
	 * above and 0x7f020003 below.
	 */
	public static final int design_fab_hide_motion_spec;
	public static final int design_fab_show_motion_spec;
	public static final int linear_indeterminate_line1_head_interpolator = 0x7f020003;
	public static final int linear_indeterminate_line1_tail_interpolator = 0x7f020004;
	public static final int linear_indeterminate_line2_head_interpolator = 0x7f020005;
	public static final int linear_indeterminate_line2_tail_interpolator = 0x7f020006;
	public static final int mtrl_btn_state_list_anim = 0x7f020007;
	public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020008;
	public static final int mtrl_card_state_list_anim = 0x7f020009;
	public static final int mtrl_chip_state_list_anim = 0x7f02000a;
	public static final int mtrl_extended_fab_change_size_motion_spec = 0x7f02000b;
	public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02000c;
	public static final int mtrl_extended_fab_show_motion_spec = 0x7f02000d;
	public static final int mtrl_extended_fab_state_list_animator = 0x7f02000e;
	public static final int mtrl_fab_hide_motion_spec = 0x7f02000f;
	public static final int mtrl_fab_show_motion_spec = 0x7f020010;
	public static final int mtrl_fab_transformation_sheet_collapse_spec;
	public static final int mtrl_fab_transformation_sheet_expand_spec;

	// Assigned at class initialisation rather than as compile-time constants
	static {
		// Reading one of these four from another class first initialises this class. None of the
		// four can be used as a switch case label.
		design_fab_hide_motion_spec = 0x7f020001;
		design_fab_show_motion_spec = 0x7f020002;
		mtrl_fab_transformation_sheet_collapse_spec = 0x7f020011;
		mtrl_fab_transformation_sheet_expand_spec = 0x7f020012;
	}
}
