// Stand-in for the base type of a card recognised by the vendor card-OCR engine (cn.welvarex.ocr).
package cn.welvarex.ocr;

import java.io.Serializable;

public class LFCard implements Serializable {
}
