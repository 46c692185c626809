package app.speaking;

public abstract class SpeakingDefaults {
    /**
     * Built once when the class loads and shared by every reader of defaultState.
     */
    public static final k0.c_2 defaultState = new k0.c_2(CommitTextCommand.INSTANCE, false, -791389779);
}
