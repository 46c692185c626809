// Stand-in (see ../CredentialManager.kt): a credential request of the options it lists.
package app.requests

class CredentialQuery(val credentialOptions: List<Any>)
