/*
 * Packs thirty unrelated switch branches into one two-argument function, picking the branch by the
 * caseId passed at construction; any id outside 0–28, including negatives, falls to the last
 * branch. The composable branches take a Composer and an Integer of flags, then either emit UI or
 * skip their group. Other branches fold coroutine contexts, fail a data-store update, answer
 * intrinsic size queries, or build saveable lists. Most branches cast their arguments without
 * checks, so a mismatched pair throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class OnboardingLambda implements Function2 {
    public final int caseId;

    /**
     * Stores the switch selector; it never changes, so one instance always runs the same branch.
     */
    public OnboardingLambda(int caseId) {
        this.caseId = caseId;
    }

    /**
     * The first argument is discarded, so this builds the same lambda as the one-argument
     * constructor for an equal caseId.
     */
    public OnboardingLambda(int ignored, int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            // Joins context descriptions during a fold. An empty accumulator yields just the
            // element's text; otherwise the two are joined with a comma and space. Folding A then
            // B over "" gives "A" and then "A, B".
            case 0: {
                String str = (String) first;
                CoroutineContext coroutineContext = (CoroutineContext) second;
                return str.length() == 0 ? coroutineContext.toString() : str + ", " + coroutineContext;
            }
            case 1: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // Runs the body only when shouldExecute allows it, passing the lowest flag bit and
                // whether the lowest two bits differ from 2. Otherwise skipToGroupEnd moves the
                // composer past this group without emitting anything.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    BoxPolicy policy = Boxes.policy(Defaults.alignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    Modifier spi = ComposeUtils.materialize(composer, Modifier.Companion.INSTANCE);
                    NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                    // Opens a reusable node group. A fresh node is created only while inserting,
                    // and the existing one is reused otherwise. The setters below must follow this
                    // step so they act on that current node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node receives its measure policy, local map, key hash, attach callback
                    // and materialized modifier before any child content is emitted.
                    ComposerOps.set(NodeUpdaters.SET_MEASURE_POLICY, composer, policy);
                    ComposerOps.set(NodeUpdaters.SET_LOCALS, composer, locals);
                    ComposerOps.set(NodeUpdaters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    ComposerOps.apply(composer, NodeUpdaters.ON_ATTACH);
                    ComposerOps.set(NodeUpdaters.SET_MODIFIER, composer, spi);
                    // The single child is bold text in the palette's accent colour with the title
                    // style, both read from composition locals here.
                    TextViews.text("FS", null, ((ColorPalette) composer.consume(ColorsLocal.LOCAL)).accent, 0L, FontWeights.BOLD, 0L, 0L, 0, false, 0, 0, ((TypographyStyles) composer.consume(TypographyLocal.LOCAL)).titleStyle, composer, 1572870, 131002);
                    // Closes the node group opened by startReusableNode; the two calls must stay
                    // paired.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier padding = CommonUtils.padding(16.0f);
                    // Same node sequence as case 1, but with 16 padding and a column policy
                    // spacing children by 4, so the medium-weight heading stacks above the body
                    // text.
                    ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0f, new AlignmentFunction(1)), composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    Modifier spi = ComposeUtils.materialize(composer, padding);
                    NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(NodeUpdaters.SET_MEASURE_POLICY, composer, policy);
                    ComposerOps.set(NodeUpdaters.SET_LOCALS, composer, locals);
                    ComposerOps.set(NodeUpdaters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    ComposerOps.apply(composer, NodeUpdaters.ON_ATTACH);
                    ComposerOps.set(NodeUpdaters.SET_MODIFIER, composer, spi);
                    TextViews.text("Privacidade", null, ((ColorPalette) composer.consume(ColorsLocal.LOCAL)).text, 0L, FontWeights.MEDIUM, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 262074);
                    TextViews.text("O aplicativo não envia mensagens pelo WhatsApp. Ele detecta o link autorizado e se comunica diretamente com a API da fila.", null, ((ColorPalette) composer.consume(ColorsLocal.LOCAL)).text, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographyStyles) composer.consume(TypographyLocal.LOCAL)).bodyStyle, composer, 6, 131066);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // No container node here: the 12 padding goes straight onto the single
                    // hint-coloured text.
                    TextViews.text("Use somente em filas com a palavra “teste”. Cada nova mensagem cria uma placa TST diferente, até o limite de 50 por link.", CommonUtils.padding(12.0f), ((ColorPalette) composer.consume(ColorsLocal.LOCAL)).hint, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographyStyles) composer.consume(TypographyLocal.LOCAL)).bodyStyle, composer, 54, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier padding = CommonUtils.padding(16.0f);
                    // Mirrors case 2, differing only in the heading and body strings.
                    ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0f, new AlignmentFunction(1)), composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    Modifier spi = ComposeUtils.materialize(composer, padding);
                    NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(NodeUpdaters.SET_MEASURE_POLICY, composer, policy);
                    ComposerOps.set(NodeUpdaters.SET_LOCALS, composer, locals);
                    ComposerOps.set(NodeUpdaters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    ComposerOps.apply(composer, NodeUpdaters.ON_ATTACH);
                    ComposerOps.set(NodeUpdaters.SET_MODIFIER, composer, spi);
                    TextViews.text("Antes de salvar", null, ((ColorPalette) composer.consume(ColorsLocal.LOCAL)).text, 0L, FontWeights.MEDIUM, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 262074);
                    TextViews.text("Os nomes das conversas devem ser exatamente iguais aos exibidos no WhatsApp, incluindo acentos, emojis e espaços.", null, ((ColorPalette) composer.consume(ColorsLocal.LOCAL)).text, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographyStyles) composer.consume(TypographyLocal.LOCAL)).bodyStyle, composer, 6, 131066);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Cases 5 to 11 each emit one text with every styling argument left at its
                    // default; they differ only in the string.
                    TextViews.text("Primeiro nome", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextViews.text("Ex.: Diego", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextViews.text("Placa da Fiorino", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextViews.text("Ex.: ABC1D23", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextViews.text("Nome exato do grupo", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextViews.text("Cole como aparece no WhatsApp", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextViews.text("Conversa privada de teste", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                CoroutineContext context = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext result = element;
                // Adds an element to an accumulated context the way CoroutineContext.plus folds.
                // The element's key is removed first, so the element replaces any old entry, and
                // any ContinuationInterceptor is moved to the outermost position. For example,
                // rest [Job, Interceptor] plus Name gives ((Job, Name), Interceptor). If rest
                // holds only the interceptor, the result is (Name, Interceptor). If rest is empty,
                // the element alone is returned.
                CoroutineContext rest = context.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutine = EmptyCoroutineContext.INSTANCE;
                if (rest != emptyCoroutine) {
                    ContinuationInterceptor coroutineKey = rest.get(ContinuationInterceptor.Key);
                    if (coroutineKey == null) {
                        return new CombinedContext(rest, element);
                    }
                    CoroutineContext remaining = rest.minusKey(ContinuationInterceptor.Key);
                    if (remaining == emptyCoroutine) {
                        result = new CombinedContext(result, coroutineKey);
                    } else {
                        result = new CombinedContext(new CombinedContext(remaining, element), coroutineKey);
                    }
                }
                return result;
            }
            case 13: {
                // Unboxes and reboxes the first argument, ignoring the second; a null first
                // argument throws NullPointerException.
                boolean booleanValue = ((Boolean) first).booleanValue();
                return Boolean.valueOf(booleanValue);
            }
            // Cases 14 and 15 are identical; both combine the two contexts with plus.
            case 14:
                return ((CoroutineContext) first).plus((CoroutineContext) second);
            case 15:
                return ((CoroutineContext) first).plus((CoroutineContext) second);
            case 16: {
                Throwable th = (Throwable) second;
                StoreConnection storeConnection = ((DataStoreScope) first).connection;
                // A null cause is replaced by a CancellationException, so complete always receives
                // a non-null Throwable inside the FailureState.
                if (th == null) {
                    th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                storeConnection.complete(new FailureState(th, false));
                return unit;
            }
            case 17:
                // Hands both raw arguments to Dp.combine without casting.
                return Dp.combine(first, second);
            case 18: {
                Composer composer = (Composer) first;
                // Cases 18 and 19 ignore the second argument and pass a fixed updateFlags(1)
                // instead of the caller's flags.
                Node.drawContent(composer, PixelSize.updateFlags(1));
                return unit;
            }
            case 19: {
                Composer composer = (Composer) first;
                Node.drawDecoration(composer, PixelSize.updateFlags(1));
                return unit;
            }
            case 20:
                // Cases 20 to 23 forward the Integer argument to one intrinsic measurement of the
                // source and return its result.
                return ((IntrinsicSource) first).minWidth((Integer) second);
            case 21:
                return ((IntrinsicSource) first).minHeight((Integer) second);
            case 22:
                return ((IntrinsicSource) first).maxWidth((Integer) second);
            case 23:
                return ((IntrinsicSource) first).maxHeight((Integer) second);
            case 24:
                // Increments in int arithmetic, so Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                return Integer.valueOf(((Number) first).intValue() + 1);
            case 25:
                // Returns the second argument unchanged, ignoring the first.
                return second;
            case 26: {
                SaverScope saverScope = (SaverScope) first;
                PairValue pairValue = (PairValue) second;
                // Saves a pair as a two-element list: the key as is, then the payload run through
                // the default saver in this scope.
                return CollectionsKt.arrayListOf(pairValue.key, SaversKt.a(pairValue.payload, SerializerUtils.defaultSaver, saverScope));
            }
            case 27:
                // Unwraps the box's value; the first argument is unused.
                return ((ValueBox) second).value;
            case 28: {
                SizeValue sizeValue = (SizeValue) second;
                // Lists width before height, with no saver applied.
                return CollectionsKt.arrayListOf(sizeValue.width, sizeValue.height);
            }
            default: {
                SaverScope saverScope = (SaverScope) first;
                RangeValue rangeValue = (RangeValue) second;
                // Reached for case 29 and any other unmatched id. Wraps start and end each in a
                // LongValue and saves them with the long saver, giving [start, end].
                Saver longSerializer = SerializerUtils.longSaver;
                return CollectionsKt.arrayListOf(SaversKt.a(new LongValue(rangeValue.start), longSerializer, saverScope), SaversKt.a(new LongValue(rangeValue.end), longSerializer, saverScope));
            }
        }
    }
}
