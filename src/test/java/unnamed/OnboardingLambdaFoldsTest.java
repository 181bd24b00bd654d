/*
 * Checks that OnboardingLambda, a Function2 choosing its behaviour by the case number passed in,
 * reproduces the folds the coroutine library performs on contexts, and that cases 20 to 23 each
 * ask an IntrinsicSource for one intrinsic size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

@SuppressWarnings({"rawtypes", "unchecked"})
public class OnboardingLambdaFoldsTest {
    private static Function2 op(int caseId) {
        return new OnboardingLambda(caseId);
    }

    @Test
    public void contextFoldsMatchTheStdlib() {
        CoroutineContext name = new CoroutineName("n");
        CoroutineContext job = JobKt.Job(null);
        CoroutineContext dispatcher = Dispatchers.getDefault();
        CoroutineContext ctx = name.plus(dispatcher);
        CoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        // Case 0 joins the elements into the text that toString shows between brackets.
        assertEquals(ctx.toString(), "[" + ctx.fold("", op(0)) + "]");
        CoroutineContext[][] pairs = {{ctx, job}, {dispatcher, name}, {name, job}, {ctx, new CoroutineName("m")}, {empty, name}};
        for (CoroutineContext[] p : pairs) {
            // Case 12 folds the right context onto the left; the pairs include a replaced name and
            // an empty left side.
            assertEquals(p[0].plus(p[1]).toString(), p[1].fold(p[0], op(12)).toString());
        }
        assertEquals(ctx.plus(job), ctx.plus(job).fold(empty, op(14)));
        assertEquals(ctx, ctx.fold(empty, op(15)));
        assertEquals(false, ctx.fold(false, op(13)));
        // Case 24 counts elements, so name, dispatcher and job make 3; case 25 keeps its second
        // argument.
        assertEquals(3, (int) ctx.plus(job).fold(0, op(24)));
        assertEquals("b", op(25).invoke("a", "b"));
    }

    @Test
    public void intrinsicCasesAskTheirOwnSize() {
        IntrinsicSource source = new IntrinsicSource() {
            public int minWidth(int height) { return height + 1; }
            public int minHeight(int width) { return width + 2; }
            public int maxWidth(int height) { return height + 3; }
            public int maxHeight(int width) { return width + 4; }
        };
        Object[] sizes = {op(20).invoke(source, 10), op(21).invoke(source, 10), op(22).invoke(source, 10), op(23).invoke(source, 10)};
        // Each case passes 10 to one method, so minWidth, minHeight, maxWidth and maxHeight give
        // 11 to 14.
        assertEquals(Arrays.asList(11, 12, 13, 14), Arrays.asList(sizes));
    }
}
