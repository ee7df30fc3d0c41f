/*
 * Reports whether a collection is null or holds no elements.
 */
package im.zego.sensetime.view;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
