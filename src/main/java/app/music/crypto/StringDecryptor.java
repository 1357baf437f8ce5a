package app.music.crypto;

import app.music.crypto.setup.DecryptorSetup;

/**
 * Holds the lazily created shared {@link Decryptor}.
 */
public class StringDecryptor {

    public static Decryptor instance;

    public static synchronized Decryptor getInstance(){
        if (instance==null){
            instance = new Decryptor(DecryptorSetup.initArg);
        }
        return instance;
    }
}
