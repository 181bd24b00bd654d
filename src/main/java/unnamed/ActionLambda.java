/*
 * Adapts one of two draw calls to the two-argument function shape, choosing between them by the
 * caseId each constructor fixes. The constructor taking an ActionKey sets 0 and forwards to
 * ActionConfig.draw. The palette constructor sets 1 and forwards to ActionRenderer.render. Only
 * the first invoke argument, cast to Composer, is used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int caseId;
    public final ActionConfig composer;
    public final Object target;
    public final Object state;
    public final Object extra;
    public final int changed;

    public ActionLambda(ColorPalette typography, ShapeSet icons, TypographyStyles colorScheme, ActionConfig actionConfig, int changed) {
        this.caseId = 1;
        this.target = typography;
        this.state = icons;
        this.extra = colorScheme;
        this.composer = actionConfig;
        this.changed = changed;
    }

    public ActionLambda(ActionConfig actionConfig, ActionKey actionKey, Object state, Object extra, int changed) {
        this.caseId = 0;
        this.composer = actionConfig;
        this.target = actionKey;
        this.state = state;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object target = this.target;
        switch (caseId) {
            case 0: {
                Composer composer = (Composer) first;
                // Here the low bit is ORed onto the result of updateFlags, while the default
                // branch ORs it into changed before calling updateFlags; the two orders are not
                // interchangeable in general.
                int flags = PixelSize.updateFlags(changed) | 1;
                this.composer.draw((ActionKey) target, this.state, this.extra, composer, flags);
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                int flags = PixelSize.updateFlags(changed | 1);
                ActionRenderer.render((ColorPalette) target, (ShapeSet) this.state, (TypographyStyles) this.extra, this.composer, composer, flags);
                return unit;
            }
        }
    }
}
