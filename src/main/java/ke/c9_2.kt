package ke

/** BundleKt under the name LazyFactory uses: [app.util2.c9_2] (a = bundleOf). */
typealias c9_2 = app.util2.c9_2
