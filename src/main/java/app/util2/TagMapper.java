/*
 * Builds a zm.c_2 container from errorMetadata by going through every em.e_2 value, finding the
 * em.l stored under that value's b key, and turning each of its entries into a field added with S.
 * Entries of kind 1, which the exception messages treat as binary, become a zm.e_2 when the name
 * matches COVER_ART's b, a zm.d_2 when it matches BANNER_IMAGE's b, otherwise a zm.f_2; every
 * other kind becomes a zm.g_2.
 */
package app.util2;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public abstract class TagMapper {
    public static zm.c_2 fromMetadata(em.b_2 errorMetadata) {
        zm.c_2 container = new zm.c_2(true);

        for (int tagTypeIdx = 0; tagTypeIdx < em.e_2.values().length; tagTypeIdx++) {
            em.e_2 tagType = em.e_2.values()[tagTypeIdx];

            em.l sourceData = (em.l) errorMetadata.b(tagType.b, em.l.class);
            if (sourceData == null) {
                // Not found directly: look it up in the nested container.
                sourceData = (em.l) ((em.a_2) errorMetadata.b(em.i_2.i, em.a_2.class)).b(tagType.b, em.l.class);
            }
            if (sourceData == null) {
                continue;
            }
            // The result of e() is cast unchecked to ArrayList, so any other list type throws
            // ClassCastException here.
            for (em.m_2 entry : (ArrayList<em.m_2>) sourceData.e()) {
                int kind = entry.d;
                String name = entry.e;
                zm.f_2 field;
                if (kind == 1) {
                    zm.b_2 coverArt = zm.b_2.COVER_ART;
                    if (name.equals(coverArt.b)) {
                        zm.e_2 coverField = new zm.e_2(entry);
                        field = coverField;
                        coverField.d = 0;
                        if (!name.equals(coverArt.b)) {
                            throw new IllegalArgumentException("Descriptor description must be WM/Picture");
                        }
                        if (entry.d != 1) {
                            throw new IllegalArgumentException("Descriptor type must be binary");
                        }
                        try {
                            // UnsupportedEncodingException from b() is rethrown wrapped in
                            // RuntimeException, so fromMetadata declares no checked exception.
                            coverField.b();
                        } catch (UnsupportedEncodingException e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        field = name.equals(zm.b_2.BANNER_IMAGE.b) ? new zm.d_2(entry) : new zm.f_2(entry);
                    }
                } else {
                    field = new zm.g_2(entry);
                    if (entry.d == 1) {
                        throw new IllegalArgumentException("Cannot interpret binary as string.");
                    }
                }

                container.S(field);
            }
        }

        return container;
    }
}
