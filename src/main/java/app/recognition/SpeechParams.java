package app.recognition;

/**
 * Options of a speech request; SpeechRecognizeHandler reads none of them.
 */
public class SpeechParams {
}
