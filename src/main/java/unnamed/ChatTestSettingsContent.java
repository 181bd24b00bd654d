/*
 * Emits one composable settings card per call by opening nested column and row layout nodes
 * through the composer and filling them with text, a switch, fields or caller-supplied content.
 * Each branch first asks shouldExecute whether to run; if not, it skips the group. Every node
 * opened with startReusableNode is closed by a matching composer.end(true). Lambdas are cached
 * through rememberedValue and updateRememberedValue, guarded by changed checks, so the sequence of
 * slot reads must stay the same on every pass.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Renders one of three settings cards, and kind also fixes how state, payload and extra are cast.
 * Kind 0 expects a ChatState, a LinkedHashMap whose keys flag field errors, and a Function1 change
 * callback. Kind 1 expects a GroupSettings, a MutableState whose value is a ColorValue, and a Group. Any
 * other kind expects a ContentBlock, a title string and a subtitle string. A mismatch only shows
 * up as a ClassCastException when invoke runs.
 */
public final class ChatTestSettingsContent implements Function3 {
    /**
     * Fixed at construction; invoke switches on it, and only 0 and 1 are distinct, with every
     * other value taking the default branch.
     */
    public final int kind;
    public final Object state;
    public final Serializable payload;
    public final Object extra;

    public ChatTestSettingsContent(Object state, Serializable payload, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.payload = payload;
        this.extra = extra;
    }

    // kind selects which settings card is rendered
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        // Each branch returns Unit regardless of whether it composed or skipped.
        Unit unit = Unit.INSTANCE;
        // EMPTY marks a slot never written; comparing rememberedValue with it tells a first
        // composition from a reused one.
        EmptySlot empty = ComposerDefaults.EMPTY;
        Modifier.Companion modifierRoot = Modifier.Companion.INSTANCE;
        switch (this.kind) {
            case 0: {
                ChatState chatState = (ChatState) this.state;
                LinkedHashMap map = (LinkedHashMap) this.payload;
                Function1 onChange = (Function1) this.extra;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // (flags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear: flags
                // 16 gives false, while 17 or 0 give true. shouldExecute combines this with flags
                // & 1 to decide between running and skipping.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The outer column has 18 padding and 14 spacing between its children.
                    Modifier padded = CommonUtils.padding(18.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(14.0f, new AlignmentFunction(1)), composer, 6);
                    // The key hash, the local map and the materialized modifier are captured
                    // before startReusableNode. They are written into the node right after it is
                    // created or reused.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    Modifier columnModifier = ComposeUtils.materialize(composer, padded);
                    NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    // inserting selects between creating a new node from the factory and reusing
                    // the node already at this position.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
                    // The node is filled in a fixed order: measure policy, locals, key hash, the
                    // attach action, then the modifier. The row and the label column below repeat
                    // the same order.
                    ComposerOps.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
                    ComposerOps.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
                    ComposerOps.set(setKeyHash, composer, keyHashValue);
                    NodeAction onAttach = NodeUpdaters.ON_ATTACH;
                    ComposerOps.apply(composer, onAttach);
                    NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
                    ComposerOps.set(setModifier, composer, columnModifier);
                    LocalKey typographyLocal = TypographyLocal.LOCAL;
                    TextAppearance titleStyle = ((TypographyStyles) composer.consume(typographyLocal)).titleStyle;
                    // The heading semantics block captures nothing, so it is built on the first
                    // pass and never replaced.
                    Object headingBlock = composer.rememberedValue();
                    if (headingBlock == empty) {
                        headingBlock = new SemanticsBlock(27);
                        composer.updateRememberedValue(headingBlock);
                    }
                    TextViews.text("3. Modo de teste", Semantics.semantics(modifierRoot, (Function1) headingBlock), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 6,
                            131068);
                    FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                    // The row fills the width, centres its children vertically and spaces them 14
                    // apart; it holds the label column and the switch.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(14.0f, new AlignmentFunction(1)), SharedConstants.CENTER_VERTICALLY, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocalMap();
                    Modifier rowModifier = ComposeUtils.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(setMeasurePolicy, composer, rowPolicy);
                    ComposerOps.set(setLocals, composer, rowLocals);
                    ComposerOps.set(setKeyHash, composer, rowKeyHash);
                    ComposerOps.apply(composer, onAttach);
                    ComposerOps.set(setModifier, composer, rowModifier);
                    // The label column gets a WeightModifier of weight 1 instead of fillWidth, and
                    // its own column is spaced 3 apart.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ColumnMeasurePolicy labelPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(3.0f, new AlignmentFunction(1)), composer, 6);
                    int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap labelLocals = composer.currentLocalMap();
                    Modifier labelModifier = ComposeUtils.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(setMeasurePolicy, composer, labelPolicy);
                    ComposerOps.set(setLocals, composer, labelLocals);
                    ComposerOps.set(setKeyHash, composer, labelKeyHash);
                    ComposerOps.apply(composer, onAttach);
                    ComposerOps.set(setModifier, composer, labelModifier);
                    TextViews.text("Permitir entradas fict\u00edcias", null, 0L, 0L, FontWeights.MEDIUM, 0L, 0L, 0, false, 0, 0, null, composer,
                            1572870, 262078);
                    // The helper line uses the caption style and the palette's secondary text
                    // colour, both read from composition locals.
                    TextAppearance captionStyle = ((TypographyStyles) composer.consume(typographyLocal)).captionStyle;
                    LocalKey colorsLocal = ColorsLocal.LOCAL;
                    TextViews.text("Deixe desligado durante o uso normal.", null, ((ColorPalette) composer.consume(colorsLocal)).secondaryText, 0L, null, 0L, 0L, 0,
                            false, 0, 0, captionStyle, composer, 6, 131066);
                    // Closes the label column node, so the switch becomes the row's next child.
                    composer.end(true);
                    boolean testModeEnabled = chatState.testModeEnabled;
                    // The bitwise | runs both changed checks on every pass, unlike ||, so the
                    // composer always sees the same two checks. The updater is rebuilt when either
                    // the callback or the state object changed.
                    boolean toggleChanged = composer.changed(onChange) | composer.changed(chatState);
                    Object onToggle = composer.rememberedValue();
                    if (toggleChanged || onToggle == empty) {
                        // ChatStateUpdater kind 0 becomes the switch's change callback, and kind 1
                        // further down becomes the title field's callback.
                        onToggle = new ChatStateUpdater(onChange, chatState, 0);
                        composer.updateRememberedValue(onToggle);
                    }
                    Function1 toggleBlock = (Function1) onToggle;
                    boolean stateChanged = composer.changed(chatState);
                    Object switchSemantics = composer.rememberedValue();
                    if (stateChanged || switchSemantics == empty) {
                        // The switch semantics captures only chatState, so it is rebuilt only when
                        // that object changes.
                        switchSemantics = new ClickAction(24, chatState);
                        composer.updateRememberedValue(switchSemantics);
                    }
                    Switches.switchControl(testModeEnabled, toggleBlock, Semantics.semantics(modifierRoot, (Function1) switchSemantics), false, null, composer, 0);
                    // Closes the row node.
                    composer.end(true);
                    // The extra fields appear only while test mode is on. Each branch opens a
                    // replace group with its own key, so the two layouts never share a group.
                    if (chatState.testModeEnabled) {
                        composer.startReplaceGroup(229430677);
                        SharedUi.divider(null, 0.0f, ColorValue.withAlpha(0.25f, ((ColorPalette) composer.consume(colorsLocal)).divider), composer, 0, 3);
                        String title = chatState.testChatTitle;
                        KeyboardSettings keyboard = new KeyboardSettings(0, 7, 119);
                        // Only the presence of the testChatTitle key matters; its value is never
                        // read.
                        boolean hasError = map.containsKey("testChatTitle");
                        boolean titleChanged = composer.changed(onChange) | composer.changed(chatState);
                        Object onTitleChange = composer.rememberedValue();
                        if (titleChanged || onTitleChange == empty) {
                            onTitleChange = new ChatStateUpdater(onChange, chatState, 1);
                            composer.updateRememberedValue(onTitleChange);
                        }
                        // The field's label lambda is created with a fixed key and captures the
                        // error map, so it can react to the same errors.
                        TextFields.outlinedField(title, (Function1) onTitleChange, fillWidth, false, null, CommonUtils.FIELD_DEFAULTS, null, ComposableLambdas.create(-1576329749, new Content(map, 0), composer),
                                hasError, null, keyboard, null, true, 0, 0, null, null, composer, 1573248, 8212408);
                        // The border colour is the palette border at 0.66 alpha, and the medium
                        // shape comes from the shapes local.
                        long borderColor = ColorValue.withAlpha(0.66f, ((ColorPalette) composer.consume(colorsLocal)).border);
                        Surfaces.surface(null, ((ShapeSet) composer.consume(ShapesLocal.LOCAL)).medium, borderColor, 0L, 0.0f, null, CommonUtils.SURFACE_SHAPE, composer, 12582912, 121);
                        // end(false) closes the replace group, not a layout node.
                        composer.end(false);
                    } else {
                        // When test mode is off, an empty group with a different key stands in its
                        // place.
                        composer.startReplaceGroup(230756857);
                        composer.end(false);
                    }
                    // Closes the outer column node.
                    composer.end(true);
                } else {
                    // skipToGroupEnd moves past this card's group without emitting anything.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Kind 1 shows a header row with a dot and a title, then the subtitle, the
                // description, a divider and a status line about the configured chat id.
                GroupSettings groupSettings = (GroupSettings) this.state;
                MutableState params = (MutableState) this.payload;
                Group group = (Group) this.extra;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The column has 20 padding and 10 spacing; the header row below also spaces
                    // its children 10 apart.
                    Modifier padded = CommonUtils.padding(20.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0f, new AlignmentFunction(1)), composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    Modifier columnModifier = ComposeUtils.materialize(composer, padded);
                    NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
                    ComposerOps.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
                    ComposerOps.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
                    ComposerOps.set(setKeyHash, composer, keyHashValue);
                    NodeAction onAttach = NodeUpdaters.ON_ATTACH;
                    ComposerOps.apply(composer, onAttach);
                    NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
                    ComposerOps.set(setModifier, composer, columnModifier);
                    VerticalAlignment centerVertically = SharedConstants.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0f, new AlignmentFunction(1)), centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocalMap();
                    Modifier rowModifier = ComposeUtils.materialize(composer, modifierRoot);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(setMeasurePolicy, composer, rowPolicy);
                    ComposerOps.set(setLocals, composer, rowLocals);
                    ComposerOps.set(setKeyHash, composer, rowKeyHash);
                    ComposerOps.apply(composer, onAttach);
                    ComposerOps.set(setModifier, composer, rowModifier);
                    // The 10-unit box is clipped to a circle before the background is applied, so
                    // the accent fill comes out round.
                    Modifier clipped = ComposeUtils.clip(SizeModifiers.size(10.0f), CircleShapes.CIRCLE);
                    // params.value is read once during composition; the same accent colour tints
                    // the dot, every text and the divider.
                    ColorValue accent = (ColorValue) params.value;
                    Modifier dot = Backgrounds.background(clipped, accent.value, ShapeDefaults.RECTANGLE);
                    // The draw lambda captures nothing and is remembered once on the first pass.
                    Object drawBlock = composer.rememberedValue();
                    if (drawBlock == empty) {
                        drawBlock = new DrawBlock(2);
                        composer.updateRememberedValue(drawBlock);
                    }
                    Function1 drawAction = (Function1) drawBlock;
                    AtomicInteger idCounter = Semantics.ID_COUNTER;
                    Boxes.box(dot.then(new DrawElement(drawAction)), composer, 0);
                    String title = groupSettings.title;
                    long titleColor = accent.value;
                    LocalKey typographyLocal = TypographyLocal.LOCAL;
                    TextAppearance headlineStyle = ((TypographyStyles) composer.consume(typographyLocal)).headlineStyle;
                    TextViews.text(title, null, titleColor, 0L, FontWeights.BOLD, 0L, 0L, 0, false, 0, 0, headlineStyle, composer, 1572864, 131002);
                    // Closes the header row; the subtitle and description follow in the outer
                    // column.
                    composer.end(true);
                    TextViews.text(groupSettings.subtitle, null, accent.value, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographyStyles) composer.consume(typographyLocal)).titleStyle, composer, 0, 131066);
                    TextViews.text(groupSettings.description, null, accent.value, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographyStyles) composer.consume(typographyLocal)).bodyStyle, composer, 0, 131066);
                    SharedUi.divider(null, 0.0f, ColorValue.withAlpha(0.22f, accent.value), composer, 0, 3);
                    // isBlank is true for an empty id or one of only whitespace, which gives the
                    // not-configured message. Otherwise the id is appended, so chatId "abc" gives
                    // "Grupo real: abc".
                    String status = StringsKt.isBlank(group.config.chatId) ? "Grupo real ainda n\u00e3o configurado" : "Grupo real: " + group.config.chatId;
                    long statusColor = accent.value;
                    TextAppearance labelStyle = ((TypographyStyles) composer.consume(typographyLocal)).labelStyle;
                    TextViews.text(status, null, statusColor, 0L, FontWeights.MEDIUM, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 1572864, 131002);
                    // Closes the outer column node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The default kind shows the title and subtitle in an inner column, then lets the
                // caller's content render below them in the outer column.
                ContentBlock content = (ContentBlock) this.state;
                String title = (String) this.payload;
                String subtitle = (String) this.extra;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The outer column has 18 padding and 12 spacing; the inner text column is
                    // spaced 3 apart.
                    Modifier padded = CommonUtils.padding(18.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0f, new AlignmentFunction(1)), composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    Modifier columnModifier = ComposeUtils.materialize(composer, padded);
                    NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
                    ComposerOps.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
                    ComposerOps.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
                    ComposerOps.set(setKeyHash, composer, keyHashValue);
                    NodeAction onAttach = NodeUpdaters.ON_ATTACH;
                    ComposerOps.apply(composer, onAttach);
                    NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
                    ComposerOps.set(setModifier, composer, columnModifier);
                    ColumnMeasurePolicy textPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(3.0f, new AlignmentFunction(1)), composer, 6);
                    int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap textLocals = composer.currentLocalMap();
                    Modifier textModifier = ComposeUtils.materialize(composer, modifierRoot);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(setMeasurePolicy, composer, textPolicy);
                    ComposerOps.set(setLocals, composer, textLocals);
                    ComposerOps.set(setKeyHash, composer, textKeyHash);
                    ComposerOps.apply(composer, onAttach);
                    ComposerOps.set(setModifier, composer, textModifier);
                    LocalKey typographyLocal = TypographyLocal.LOCAL;
                    TextAppearance titleStyle = ((TypographyStyles) composer.consume(typographyLocal)).titleStyle;
                    // Same remember-once pattern as kind 0, with its own SemanticsBlock instance.
                    Object headingBlock = composer.rememberedValue();
                    if (headingBlock == empty) {
                        headingBlock = new SemanticsBlock(28);
                        composer.updateRememberedValue(headingBlock);
                    }
                    TextViews.text(title, Semantics.semantics(modifierRoot, (Function1) headingBlock), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 131068);
                    TextViews.text(subtitle, null, ((ColorPalette) composer.consume(ColorsLocal.LOCAL)).secondaryText, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographyStyles) composer.consume(typographyLocal)).captionStyle, composer, 0,
                            131066);
                    // Closes the inner text column before content renders, so the content becomes
                    // a sibling of that column.
                    composer.end(true);
                    // The content renders with the same composer and flags 0, inside the
                    // still-open outer column.
                    content.render(composer, 0);
                    // Closes the outer column node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
