/*
 * drawContent keeps a settings store and a state holder across recompositions and validates the
 * held settings on every pass. It then draws the header followed by six cards: status, driver
 * fields, group field, test settings and two fixed texts. Field edits go through ChatStateUpdater
 * to onChange, which updates the holder first and saves only valid settings. An invalid edit stays
 * on screen with its errors while the store keeps the last valid settings.
 */
package unnamed;

import dev.serrana.filarapida.R;
import java.util.LinkedHashMap;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/**
 * The settings screen: its root (drawContent) and header (drawDecoration), in the app's theme. The form starts from the stored
 * settings; each change is validated, shows its errors on the fields, and is stored when valid.
 */
public final class Node {
    public static final ColorPalette COLORS = new ColorPalette(0xFF00695CL, 0xFF1B1C1FL, 0xFF6B7280L, 0xFF4B5563L, 0xFF9CA3AFL,
            0xFFD0D7DEL, 0xFFFFFFFFL, 0xFFEEF3F2L, 0xFFB3261EL);
    public static final ShapeSet SHAPES = new ShapeSet(new Shape(12f, false));
    public static final TypographyStyles TYPOGRAPHY = new TypographyStyles(new TextAppearance(18f, FontWeights.MEDIUM),
            new TextAppearance(13f, null), new TextAppearance(22f, null), new TextAppearance(15f, null), new TextAppearance(14f, null));

    public static void drawContent(Composer composer, int changed) {
        composer.startRestartGroup(-1264470337);
        // remember reads slots in call order, so the store and then the holder must be remembered
        // in this same order on every pass.
        EntryConfirmationService store = (EntryConfirmationService) remember(composer, () -> new EntryConfirmationService(composer.context));
        // The holder starts from the stored settings only on the first pass, and later passes keep
        // the edited value even when it is invalid.
        MutableState holder = (MutableState) remember(composer, () -> new MutableState(store.currentSettings()));
        ChatState settings = (ChatState) holder.value;
        // result.settings is the normalized form that the status card shows, while the fields show
        // the raw held value.
        ValidationResult result = RegistrationValidator.validate(settings);
        LinkedHashMap<String, String> errors = result.errors;
        Function1 onChange = value -> {
            holder.set(value);
            ValidationResult checked = RegistrationValidator.validate((ChatState) value);
            // Any error skips the save, so a partly typed field never overwrites the stored
            // settings.
            if (checked.errors.isEmpty()) {
                store.saveSettings(checked.settings);
            }
            return Unit.INSTANCE;
        };
        Function5<Object, Object, Object, Object, Object, Object> fieldBody = (key, label, placeholder, c, f) -> {
            ActionKey field = (ActionKey) key;
            // The updater kind is ordinal plus 2: NAME gives 2 (name), PLATE 3 (plate), and
            // GROUP_TITLE 4, which falls to the default case (groupTitle). The supporting text
            // kind is ordinal plus 1: 1, 2 and 3 pick "name", "plate" and "groupTitle" from
            // Content's keys, the same keys that the error flag checks through field.key.
            TextFields.outlinedField(field.of(settings), new ChatStateUpdater(onChange, settings, field.ordinal() + 2), SizeModifiers.FILL_WIDTH,
                    false, null, (ContentBlock) label, (ContentBlock) placeholder,
                    ComposableLambdas.create(field.ordinal(), new Content(errors, field.ordinal() + 1), (Composer) c),
                    errors.containsKey(field.key), null, null, null, true, 0, 0, null, null, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        };
        // A single field lambda is shared by both field cards, and each call passes the ActionKey,
        // the label and the placeholder.
        ActionConfig field = ComposableLambdas.create(-530271430, fieldBody, composer);
        ComposerOps.layout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(12f, new AlignmentFunction(1)), composer, 6),
                Backgrounds.background(CommonUtils.padding(16f), COLORS.background, ShapeDefaults.RECTANGLE));
        drawDecoration(composer, 0);
        // The status accent shows the accent color only when validation found no errors, and
        // otherwise the hint color.
        card(composer, new ChatTestSettingsContent(new GroupSettings(composer.context.getString(R.string.app_name),
                result.settings.name, result.settings.plate), new MutableState(new ColorValue(errors.isEmpty() ? COLORS.accent : COLORS.hint)),
                new Group(result.settings.groupTitle), 1));
        card(composer, new ChatTestSettingsContent(ComposableLambdas.create(1, (Function2) (c, f) -> {
            field.draw(ActionKey.NAME, text(5), text(6), (Composer) c, 0);
            field.draw(ActionKey.PLATE, text(7), text(8), (Composer) c, 0);
            return Unit.INSTANCE;
        }, composer), "1. Motorista", "Primeiro nome e placa usados ao entrar na fila.", 2));
        card(composer, new ChatTestSettingsContent(ComposableLambdas.create(2, (Function2) (c, f) -> {
            field.draw(ActionKey.GROUP_TITLE, text(9), text(10), (Composer) c, 0);
            return Unit.INSTANCE;
        }, composer), "2. Grupo do WhatsApp", "O grupo onde chegam os links da fila.", 2));
        // The test settings card takes the raw settings, the errors and the same onChange, so its
        // edits follow the same validate-then-save rule.
        card(composer, new ChatTestSettingsContent(settings, errors, onChange, 0));
        card(composer, text(4));
        card(composer, text(2));
        composer.end(true);
        composer.endRestartGroup().updateScope(new OnboardingLambda(18));
    }

    /** The header: the app's badge in an accent circle. */
    public static void drawDecoration(Composer composer, int changed) {
        composer.startRestartGroup(1410935297);
        Surfaces.surface(SizeModifiers.size(48f), CircleShapes.CIRCLE, ColorValue.withAlpha(0.12f, COLORS.accent), 0L, 0f, null, text(1),
                composer, 0, 121);
        composer.endRestartGroup().updateScope(new OnboardingLambda(19));
    }

    private static void card(Composer composer, Object content) {
        // Content that is not already a ContentBlock must be a Function3, which is invoked with
        // null as its first argument.
        ContentBlock block = content instanceof ContentBlock ? (ContentBlock) content : (c, f) -> ((Function3) content).invoke(null, c, f);
        Surfaces.surface(SizeModifiers.FILL_WIDTH, SHAPES.medium, COLORS.surface, 0L, 0f, null, block, composer, 0, 121);
    }

    /** The screen's no-parameter lambda caseId of OnboardingLambda. */
    private static ActionConfig text(int caseId) {
        // The ActionConfig key is the caseId itself.
        return new ActionConfig(caseId, new OnboardingLambda(caseId));
    }

    /**
     * On the first pass the slot holds ComposerDefaults.EMPTY, so the value is computed and
     * stored, and every later pass returns the stored value without computing it again.
     */
    private static Object remember(Composer composer, Supplier<Object> calculation) {
        Object value = composer.rememberedValue();
        if (value == ComposerDefaults.EMPTY) {
            value = calculation.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
