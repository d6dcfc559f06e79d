-- Run by CheckDatabase on the current fiscal year's database: it adds only what is missing.
CREATE TABLE IF NOT EXISTS preferences (id INT PRIMARY KEY, name VARCHAR(100), value VARCHAR(100));

CREATE TABLE IF NOT EXISTS ledgers (id BIGINT AUTO_INCREMENT PRIMARY KEY, ledger_name VARCHAR(200) NOT NULL,
    child_group_id BIGINT, pan VARCHAR(20), gstin VARCHAR(20), pin_code VARCHAR(10), state VARCHAR(60));

CREATE TABLE IF NOT EXISTS inventory (id BIGINT AUTO_INCREMENT PRIMARY KEY, item_id BIGINT, item_name VARCHAR(200) NOT NULL,
    supply_type VARCHAR(40), batch_no VARCHAR(40));

INSERT INTO preferences (id, name, value)
SELECT * FROM (VALUES
    (1002, 'Maintain stock', 'YES'),
    (1003, 'Batch-wise stock', 'NO'),
    (1004, 'Godowns', 'NO'),
    (1008, 'Tax regime', 'GST'),
    (1014, 'Strict batch quantity', 'NO'),
    (1015, 'Item grouping', 'YES')) AS defaults(id, name, value)
WHERE defaults.id NOT IN (SELECT id FROM preferences);
