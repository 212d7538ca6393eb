package encoding

typealias JsonEncoder = kotlinx.serialization.json.JsonEncoder
