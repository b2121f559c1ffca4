package app.fragment;

/**
 * Description: 基础的Marker
 */
public interface BaseMarker {

}
