/*
 * Each call builds a new GradientDrawable and sets it as the view's background, so it replaces any
 * earlier background. Only shape, cornerRadius, startColor and endColor are read. A non-zero
 * endColor switches from a solid fill to a two-colour gradient.
 */
package shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.norbevex.basal.utils.ScreenUtils;

/**
 * Gives a view a shape background from the binding's shape arguments, one per attribute. The
 * arguments the layouts set are the shape, the corner radius in dp and the start and end colours;
 * the other arguments (a2 to a212 by position) are unset (0 or null).
 */
public final class ShapeHelper {

    /**
     * The arguments are positional, so the declared order and types must stay as they are for
     * existing callers to keep compiling.
     */
    public static void applyShape(
            View view, int shape, Object a2, int a3, float a4, float a5, float a6, float cornerRadius, float a8, float a9,
            float a10, float a11, int startColor, Object a13, int endColor, int a15, int a16, Object a17, Object a18,
            float a19, float a20, float a21, float a22, float a23, float a24, float a25, float a26, float a27,
            float a28, float a29, int a30, Object a31, int a32, float a33, float a34, float a35, float a36,
            float a37, float a38, float a39, float a40, float a41, float a42, Object a43, Object a44,
            Object a45, int a46, int a47, Object a48, Object a49, float a50, float a51, float a52, float a53,
            float a54, float a55, float a56, float a57, float a58, float a59, float a60, int a61, Object a62,
            int a63, float a64, float a65, float a66, float a67, float a68, float a69, float a70, float a71,
            Object a72, Object a73, Object a74, int a75, int a76, Object a77, Object a78, float a79, float a80,
            float a81, float a82, float a83, float a84, float a85, float a86, float a87, float a88, float a89,
            int a90, Object a91, int a92, float a93, float a94, float a95, float a96, float a97, float a98,
            float a99, float a100, Object a101, Object a102, Object a103, int a104, int a105, Object a106,
            Object a107, float a108, float a109, float a110, float a111, float a112, float a113, float a114,
            float a115, float a116, float a117, float a118, int a119, Object a120, int a121, float a122,
            float a123, float a124, float a125, float a126, float a127, float a128, float a129, Object a130,
            Object a131, Object a132, int a133, int a134, Object a135, Object a136, float a137, float a138,
            float a139, float a140, float a141, float a142, float a143, float a144, float a145, float a146,
            float a147, int a148, Object a149, int a150, float a151, float a152, float a153, float a154,
            float a155, float a156, float a157, float a158, Object a159, Object a160, Object a161, int a162,
            int a163, Object a164, Object a165, float a166, float a167, float a168, float a169, float a170,
            float a171, float a172, float a173, float a174, float a175, float a176, int a177, Object a178,
            int a179, float a180, float a181, float a182, float a183, float a184, float a185, float a186,
            float a187, Object a188, Object a189, Object a190, int a191, int a192, Object a193, Object a194,
            float a195, float a196, float a197, float a198, float a199, float a200, float a201, float a202,
            float a203, float a204, float a205, Object a206, Object a207, Object a208, Object a209,
            Object a210, Object a211, Object a212) {
        GradientDrawable drawable = new GradientDrawable();
        // shape is passed straight through, so it should be a GradientDrawable shape constant. An
        // unset value of 0 is RECTANGLE, and OVAL is 1.
        drawable.setShape(shape);
        // The radius is given in dp and rounded to whole pixels by dip2px. For example, 8 dp at
        // density 3 gives 24 px, and 0 gives square corners.
        drawable.setCornerRadius(ScreenUtils.dip2px(cornerRadius));
        // A value of 0 means unset here, so an end colour of fully transparent black (0x00000000)
        // also produces a solid fill.
        if (endColor != 0) {
            // The gradient runs from startColor on the left to endColor on the right.
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{startColor, endColor});
        } else {
            // Solid fill. A startColor of 0 gives a fully transparent background.
            drawable.setColor(startColor);
        }
        // Replaces whatever background the view had, including a selector or a ripple.
        view.setBackground(drawable);
    }
}
