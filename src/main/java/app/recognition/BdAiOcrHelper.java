package app.recognition;

import stark.common.apis.baidu.BaseBdAiApiHelper;

/**
 * Desc: 百度ai图像ocr识别
 */
public class BdAiOcrHelper extends BaseBdAiApiHelper {

}
