package device.util;

import java.io.File;

public abstract class FileUtil {
    /**
     * 删除文件工具
     * @param absolutePath 文件路径
     * @return 文件存在且删除成功时为 true
     */
  public static boolean deleteFile(String absolutePath){
       File file = new File(absolutePath);
       // A missing path returns false, the same as a failed delete.
       if(file.exists()){
           return file.delete();
       }else {
           return false;
       }
   }
}
