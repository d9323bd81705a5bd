package com.daldalio.ctjl.teacher.data.local.db.dao;

import com.daldalio.ctjl.teacher.entity.db.StudentContact;

import java.util.List;

/**
 * 学员通讯录数据访问对象
 */
public interface StudentContactDao {
    /**
     * 插入联系人
     */
    void insert(StudentContact contact);

    /**
     * 批量插入联系人
     */
    void insertAll(List<StudentContact> contacts);

    /** 清空指定公司的联系人缓存 */
    void deleteByCompanyId(long companyId);

    /**
     * 根据公司ID获取联系人列表
     */
    List<StudentContact> getContactsByCompanyId(long companyId);
}
