package melverel.animationmenu;

public final class R {

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034116;
        public static final int activity_vertical_margin = 2131034117;
    }

    public static final class drawable {
        public static final int bubble = 2130837520;
        public static final int ic_launcher = 2130837585;
    }

    public static final class id {
        public static final int action_settings = 2131230824;
    }

    public static final class menu {
        public static final int main = 2131492865;
    }

    public static final class string {
        public static final int action_settings = 2131099681;
        public static final int app_name = 2131099680;
        public static final int hello_world = 2131099682;
    }

    public static final class style {
        public static final int AnimationMenuBtn = 2131361798;
        public static final int AnimationMenuBtn2 = 2131361799;
        public static final int AnimationTestBtn = 2131361800;
        public static final int AppBaseTheme = 2131361796;
        public static final int AppTheme = 2131361797;
    }
}
