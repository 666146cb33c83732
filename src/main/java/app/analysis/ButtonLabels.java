package app.analysis;

import P.ComposableLambda;
import app.cover.CoverLabelContent;

/** Labels of the dialog buttons (ActionBar, ButtonContent, ScreenContent), built once. */
public abstract class ButtonLabels {
    /** Message dialogs: clear the pending pick, unlock (opens activation), close the message. */
    public static final ComposableLambda leadingActionLabel = new ComposableLambda(-1151652962, new CoverLabelContent("知道了", 0), false);
    public static final ComposableLambda middleActionLabel = new ComposableLambda(1582935411, new CoverLabelContent("输入激活码解锁", 0), false);
    public static final ComposableLambda trailingActionLabel = new ComposableLambda(-1207698446, new CoverLabelContent("知道了", 0), false);
    /** Analysis and self-test result dialogs: close; export the usage log. */
    public static final ComposableLambda mainActionLabel = new ComposableLambda(-1887373010, new CoverLabelContent("关闭", 0), false);
    public static final ComposableLambda altActionLabel = new ComposableLambda(-1066279413, new CoverLabelContent("关闭", 0), false);
    public static final ComposableLambda statusResetLabel = new ComposableLambda(1424590509, new CoverLabelContent("导出使用日志", 0), false);
    public static final ComposableLambda resultResetLabel = new ComposableLambda(-1530290826, new CoverLabelContent("导出使用日志", 0), false);
    /** Crash log dialog: share it, dismiss it. */
    public static final ComposableLambda crashLogShareLabel = new ComposableLambda(582431095, new CoverLabelContent("分享", 0), false);
    public static final ComposableLambda crashLogCleanLabel = new ComposableLambda(-361507336, new CoverLabelContent("忽略", 0), false);
}
