// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Lacks Minecraft's remove and clear overrides, so removing, or clearing a non-empty list, throws
 * here instead of removing or refilling with the default.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;

    private NonNullList(List<E> pList) {
        this.list = pList;
    }

    public static <E> NonNullList<E> m_122779_() {
        return new NonNullList<>(new ArrayList<>());
    }

    /** A list of fixed size, each element the default until set. */
    public static <E> NonNullList<E> m_122780_(int pSize, E pDefaultValue) {
        return new NonNullList<>(new ArrayList<>(Collections.nCopies(pSize, Objects.requireNonNull(pDefaultValue)))) {
            @Override
            public void add(int pIndex, E pValue) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public E get(int pIndex) {
        return this.list.get(pIndex);
    }

    @Override
    public E set(int pIndex, E pValue) {
        return this.list.set(pIndex, Objects.requireNonNull(pValue));
    }

    @Override
    public void add(int pIndex, E pValue) {
        this.list.add(pIndex, Objects.requireNonNull(pValue));
    }

    @Override
    public int size() {
        return this.list.size();
    }
}
