/*
 * Shared singleton helpers that give a size hint for any Iterable and a typed empty list.
 */
package com.yandex.metrica.impl.subscription;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

final class CollectionUtils {
    static final CollectionUtils collections = new CollectionUtils();

    /**
     * Only a Collection reports its real size; any other Iterable yields defaultSize unchanged.
     */
    int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    <T> List<T> emptyList() {
        return Collections.emptyList();
    }
}
