// Stand-in for Kotlin's collection functions (kotlin.collections.CollectionsKt) under the shrunk name
// the app calls; each hands on to kotlin-stdlib.
package l8;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {}

    /** emptyList() */
    public static <T> List<T> f() {
        return CollectionsKt.emptyList();
    }

    /** addAll(elements) */
    public static <T> boolean l(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> h(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** distinct() */
    public static <T> List<T> p(Iterable<? extends T> elements) {
        return CollectionsKt.distinct(elements);
    }

    /** plus(elements) */
    public static <T> List<T> y(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /** take(n) */
    public static <T> List<T> z(Iterable<? extends T> elements, int n) {
        return CollectionsKt.take(elements, n);
    }

    /** collectionSizeOrDefault(default) */
    public static <T> int k(Iterable<? extends T> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}
