package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Each instance runs one of many two-argument bodies, chosen by caseId. Arguments are cast per
 * case, so passing the wrong types for a case throws ClassCastException.
 */
public final class OnboardingLambda implements Block {
    public final int caseId;

    public OnboardingLambda(int caseId) {
        this.caseId = caseId;
    }

    /**
     * The first argument is ignored. Only caseId is kept.
     */
    public OnboardingLambda(int ignored, int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                String str = (String) first;
                CoroutineContext coroutineContext = (CoroutineContext) second;
                // Joins text with ", " and puts no separator before the first item. For example,
                // "" with context C gives "C", and "a" with C gives "a, C".
                return str.length() == 0 ? coroutineContext.toString() : str + ", " + coroutineContext;
            }
            case 1: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // The body runs only when shouldExecute agrees. Otherwise skipToGroupEnd keeps the
                // composer in step. For example, flags 6 gives (0, false) and flags 3 gives (1,
                // true).
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    BoxPolicy policy = Box.policy(Defaults.alignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Modifier locals = composer.currentLocals();
                    Spi spi = DrawModifiers.resolve(composer, DefaultSpi.INSTANCE);
                    NodeFactory factory = TextStyles.factory;
                    // startNode and endNode must pair up. A node is created only while inserting
                    // and is reused otherwise, so the setters below apply in both cases.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(TextStyles.setPolicy, composer, policy);
                    ComposerOps.set(TextStyles.setLocals, composer, locals);
                    ComposerOps.set(TextStyles.setKeyHash, composer, Integer.valueOf(keyHash));
                    ComposerOps.update(composer, TextStyles.applyKeyHash);
                    ComposerOps.set(TextStyles.setModifier, composer, spi);
                    Text.show("FS", null, ((Typography) composer.consume(TypographyKey.LOCAL)).accent, 0L, TextAlignment.bold, 0L, 0L, 0, false, 0, 0, ((ColorScheme) composer.consume(ColorsKey.LOCAL)).titleStyle, composer, 1572870, 131002);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Spi padding = Dp.padding(16.0f);
                    // Cases 2 and 4 build the same padded container and differ only in their two
                    // texts.
                    StackPolicy policy = Remember.create(new GradientParams(4.0f, new Failures(1)), composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Modifier locals = composer.currentLocals();
                    Spi spi = DrawModifiers.resolve(composer, padding);
                    NodeFactory factory = TextStyles.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(TextStyles.setPolicy, composer, policy);
                    ComposerOps.set(TextStyles.setLocals, composer, locals);
                    ComposerOps.set(TextStyles.setKeyHash, composer, Integer.valueOf(keyHash));
                    ComposerOps.update(composer, TextStyles.applyKeyHash);
                    ComposerOps.set(TextStyles.setModifier, composer, spi);
                    Text.show("Privacidade", null, ((Typography) composer.consume(TypographyKey.LOCAL)).text, 0L, TextAlignment.medium, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 262074);
                    Text.show("O aplicativo não envia mensagens pelo WhatsApp. Ele detecta o link autorizado e se comunica diretamente com a API da fila.", null, ((Typography) composer.consume(TypographyKey.LOCAL)).text, 0L, null, 0L, 0L, 0, false, 0, 0, ((ColorScheme) composer.consume(ColorsKey.LOCAL)).bodyStyle, composer, 6, 131066);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // This is a single text with no container, so there is no startNode/endNode
                    // pair here.
                    Text.show("Use somente em filas com a palavra “teste”. Cada nova mensagem cria uma placa TST diferente, até o limite de 50 por link.", Dp.padding(12.0f), ((Typography) composer.consume(TypographyKey.LOCAL)).hint, 0L, null, 0L, 0L, 0, false, 0, 0, ((ColorScheme) composer.consume(ColorsKey.LOCAL)).bodyStyle, composer, 54, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Spi padding = Dp.padding(16.0f);
                    StackPolicy policy = Remember.create(new GradientParams(4.0f, new Failures(1)), composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Modifier locals = composer.currentLocals();
                    Spi spi = DrawModifiers.resolve(composer, padding);
                    NodeFactory factory = TextStyles.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(TextStyles.setPolicy, composer, policy);
                    ComposerOps.set(TextStyles.setLocals, composer, locals);
                    ComposerOps.set(TextStyles.setKeyHash, composer, Integer.valueOf(keyHash));
                    ComposerOps.update(composer, TextStyles.applyKeyHash);
                    ComposerOps.set(TextStyles.setModifier, composer, spi);
                    Text.show("Antes de salvar", null, ((Typography) composer.consume(TypographyKey.LOCAL)).text, 0L, TextAlignment.medium, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 262074);
                    Text.show("Os nomes das conversas devem ser exatamente iguais aos exibidos no WhatsApp, incluindo acentos, emojis e espaços.", null, ((Typography) composer.consume(TypographyKey.LOCAL)).text, 0L, null, 0L, 0L, 0, false, 0, 0, ((ColorScheme) composer.consume(ColorsKey.LOCAL)).bodyStyle, composer, 6, 131066);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Cases 5 to 11 each show one plain label with default styling.
                    Text.show("Primeiro nome", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.show("Ex.: Diego", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.show("Placa da Fiorino", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.show("Ex.: ABC1D23", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.show("Nome exato do grupo", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.show("Cole como aparece no WhatsApp", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Text.show("Conversa privada de teste", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                CoroutineContext context = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext result = element;
                // Merges element into context so that the element found under
                // Defaults.interceptorKey ends up as the outer first argument. Emptiness is tested
                // by identity against EmptyCoroutine.INSTANCE.
                CoroutineContext rest = context.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutine = EmptyCoroutineContext.INSTANCE;
                if (rest != emptyCoroutine) {
                    ContinuationInterceptor coroutineKey = rest.get(ContinuationInterceptor.Key);
                    if (coroutineKey == null) {
                        // No interceptor in the rest, so the element is simply paired with the
                        // rest.
                        return new CombinedContext(rest, element);
                    }
                    CoroutineContext remaining = rest.minusKey(ContinuationInterceptor.Key);
                    // The interceptor is pulled out and re-wrapped around the element. The result
                    // is (interceptor, element) when nothing else remains, and (interceptor,
                    // (element, remaining)) otherwise.
                    if (remaining == emptyCoroutine) {
                        result = new CombinedContext(result, coroutineKey);
                    } else {
                        result = new CombinedContext(new CombinedContext(remaining, element), coroutineKey);
                    }
                }
                return result;
            }
            case 13: {
                // Returns the same boolean re-boxed. The second argument is ignored.
                boolean booleanValue = ((Boolean) first).booleanValue();
                return Boolean.valueOf(booleanValue);
            }
            case 14:
                // Cases 14 and 15 behave identically.
                return ((CoroutineContext) first).plus((CoroutineContext) second);
            case 15:
                return ((CoroutineContext) first).plus((CoroutineContext) second);
            case 16: {
                Throwable th = (Throwable) second;
                StoreConnection storeConnection = ((DataStoreScope) first).connection;
                // A null cause still completes the connection, with a substituted
                // CancellationException. This way the FailureState never carries a null throwable.
                if (th == null) {
                    th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                storeConnection.complete(new FailureState(th, false));
                return unit;
            }
            case 17:
                return Dp.combine(first, second);
            case 18: {
                Composer composer = (Composer) first;
                // Always passes updateFlags(1), whatever the arguments.
                Node.drawContent(composer, PixelSize.updateFlags(1));
                return unit;
            }
            case 19: {
                Composer composer = (Composer) first;
                Node.drawDecoration(composer, PixelSize.updateFlags(1));
                return unit;
            }
            case 20:
                return ((IntrinsicSource) first).minWidth((Integer) second);
            case 21:
                return ((IntrinsicSource) first).minHeight((Integer) second);
            case 22:
                return ((IntrinsicSource) first).maxWidth((Integer) second);
            case 23:
                return ((IntrinsicSource) first).maxHeight((Integer) second);
            case 24:
                // Adds one. For example, 4 gives 5, and Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                return Integer.valueOf(((Number) first).intValue() + 1);
            case 25:
                // Returns the second argument unchanged and ignores the first.
                return second;
            case 26: {
                Ghost ghost = (Ghost) first;
                PairValue pairValue = (PairValue) second;
                // Saved as a two-entry list, key first, then the payload saved with the default
                // saver.
                return ArrayBuilder.of(pairValue.key, SerializerUtils.save(pairValue.payload, SerializerUtils.defaultSaver, ghost));
            }
            case 27:
                return ((ValueBox) second).value;
            case 28: {
                SizeValue sizeValue = (SizeValue) second;
                // Width comes before height. Whatever reads this list must use the same order.
                return ArrayBuilder.of(sizeValue.width, sizeValue.height);
            }
            // Handles every caseId not listed above, including negatives and values above 28. It
            // saves start, then end, each wrapped in a LongValue.
            default: {
                Ghost ghost = (Ghost) first;
                RangeValue rangeValue = (RangeValue) second;
                LongSerializer longSerializer = SerializerUtils.longSaver;
                return ArrayBuilder.of(SerializerUtils.save(new LongValue(rangeValue.start), longSerializer, ghost), SerializerUtils.save(new LongValue(rangeValue.end), longSerializer, ghost));
            }
        }
    }
}
