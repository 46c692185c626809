// Bridge: androidx.credentials' GetCredentialRequest as helper.AppHelper's getCredential takes it.
package D7

typealias c_2 = androidx.credentials.GetCredentialRequest
