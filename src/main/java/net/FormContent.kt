package net

import okhttp3.FormBody

typealias FormContent = FormBody

/** A form body from already form-encoded names and values, in order. */
fun FormContent(encodedNames: ArrayList<String>, encodedValues: ArrayList<String>): FormBody {
    val builder = FormBody.Builder()
    for (i in encodedNames.indices) {
        builder.addEncoded(encodedNames[i], encodedValues[i])
    }
    return builder.build()
}
