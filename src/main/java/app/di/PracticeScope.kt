package app.di

/** Singleton binding of ProviderSwitch case 32; nothing reads a member of it. */
class PracticeScope
