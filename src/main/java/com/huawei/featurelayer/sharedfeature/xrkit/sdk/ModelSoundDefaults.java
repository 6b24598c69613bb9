package com.huawei.featurelayer.sharedfeature.xrkit.sdk;

import com.huawei.featurelayer.sharedfeature.xrkit.sdk.exceptions.XrKitUnavailableServiceApkTooOldException;

/**
 * <p>Default model sound methods of {@link IModel} that are not supported by the installed XrKit service.</p>
 *
 */
public final class ModelSoundDefaults {

    /**
     * <p>Attach sound to the model.</p>
     *
     * @param model Model objects
     * @param soundName Specifies the name of the sound to be played
     * @param nodeName Node name. The sound follows the location and movement of the specified node.
     * @throws XrKitUnavailableServiceApkTooOldException always
     */
    public static void attachSoundToModel(IModel model, String soundName, String nodeName){
        // Thrown before any argument is read, so a null model, sound name or node name gives the
        // same exception.
        throw new XrKitUnavailableServiceApkTooOldException();
    }

    /**
     * <p>Detach sound from the model.</p>
     *
     * @param model Model objects
     * @param soundName Specifies the name of the sound to be detached
     * @throws XrKitUnavailableServiceApkTooOldException always
     */
    public static void detachSoundFromModel(IModel model, String soundName){
        // Detaching fails the same way, even for a sound that was never attached.
        throw new XrKitUnavailableServiceApkTooOldException();
    }

    /**
     * <p>Pause the sound playback of the model</p>
     *
     * @param model Model objects
     * @param soundName Specifies the name of the sound to be paused
     * @throws XrKitUnavailableServiceApkTooOldException always
     */
    public static void pauseSound(IModel model, String soundName){
        // Pausing is unsupported as well; no playback state is touched.
        throw new XrKitUnavailableServiceApkTooOldException();
    }

    /**
     * <p>Play the sound of the model</p>
     *
     * @param model Model objects
     * @param soundName Specifies the name of the sound to be played
     * @param loopCount Number of loops for playing the sound
     * @throws XrKitUnavailableServiceApkTooOldException always
     */
    public static void playSound(IModel model, String soundName, int loopCount){
        // loopCount is never checked, so zero, negative or large values all end in this exception.
        throw new XrKitUnavailableServiceApkTooOldException();
    }
    
    /**
     * Not instantiable; only the static methods are meant for use.
     */
    private ModelSoundDefaults() {
    }
}
