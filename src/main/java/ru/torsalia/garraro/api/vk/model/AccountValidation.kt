/*
 * Describes the state of an account check from an auth response: whether the login is an email or
 * a phone, which flow comes next, the next verification step and a remember hash. Instances are
 * built from JSON or restored from a Parcel. The Creator must read fields in exactly the order
 * writeToParcel writes them, including the nested NextStep.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class AccountValidation(
        val isEmail: Boolean,
        val isPhone: Boolean,
        val flowName: String,
        val flowNames: List<String>,
        val sid: String?,
        val nextStep: NextStep?,
        val rememberHash: String
) : Parcelable {
    /**
     * Known values of flowName. The field keeps whatever string was received, so other values can
     * appear.
     */
    object FlowName {
        const val NEED_PASSWORD = "need_password"
        const val NEED_REGISTRATION = "need_registration"
        const val NEED_VALIDATION = "need_validation"
    }

    /**
     * Known values of NextStep.verificationMethod.
     */
    object VerificationMethod {
        const val SMS = "sms"
        const val PUSH = "push"
        const val PASSWORD = "password"
        const val RESERVE_CODE = "reserve_code"
        const val CALL_RESET = "callreset"
        const val EMAIL = "email"
    }

    constructor(source: JSONObject) : this(
            isEmail = source.optBoolean("is_email"),
            isPhone = source.optBoolean("is_phone"),
            flowName = source.optString("flow_name"),
            flowNames = source.optJSONArray("flow_names")?.let { array -> List(array.length()) { array.optString(it) } } ?: emptyList(),
            sid = source.optString("sid"),
            nextStep = source.optJSONObject("next_step")?.let { NextStep(it) },
            rememberHash = source.optString("remember_hash")
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (isEmail) 1 else 0))
        writeInt((if (isPhone) 1 else 0))
        writeString(flowName)
        writeStringList(flowNames)
        writeString(sid)
        // A 0/1 marker precedes the nested step so the reader knows whether NextStep data follows.
        // For example, a missing step writes only 0, and rememberHash comes next.
        if (nextStep == null) writeInt(0)
        else {
            writeInt(1)
            nextStep.writeToParcel(dest, flags)
        }
        writeString(rememberHash)
    }

    data class NextStep(
            val verificationMethod: String,
            val hasAnotherVerificationMethods: Boolean
    ) : Parcelable {
        constructor(source: JSONObject) : this(
                verificationMethod = source.optString("verification_method"),
                hasAnotherVerificationMethods = source.optBoolean("has_another_verification_methods")
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(verificationMethod)
            writeInt((if (hasAnotherVerificationMethods) 1 else 0))
        }

        class Creator : Parcelable.Creator<NextStep> {
            override fun createFromParcel(source: Parcel): NextStep =
                    NextStep(source.readString()!!, source.readInt() != 0)
            override fun newArray(size: Int): Array<NextStep?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NextStep> = Creator()
        }

    }

    class Creator : Parcelable.Creator<AccountValidation> {
        /**
         * Booleans are stored as ints and read back with nonzero meaning true. The non-null
         * assertions require that flowName and rememberHash were written as non-null strings.
         */
        override fun createFromParcel(source: Parcel): AccountValidation = AccountValidation(
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                source.createStringArrayList()!!,
                source.readString(),
                if (source.readInt() == 0) null else NextStep.CREATOR.createFromParcel(source),
                source.readString()!!
        )
        override fun newArray(size: Int): Array<AccountValidation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountValidation> = Creator()
    }
}
